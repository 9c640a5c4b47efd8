/*
 * Builds a fixed set of eight machines with their payoff tables and stores each one under its
 * display name from getName, so lookups must use the display name, not the code name. Each
 * addPayoff call adds one row in display order. The first number is the per-coin multiple that
 * getLists scales by 1 to 4, and the second is the value shown in the fifth column.
 */
package com.galvorio.poker;

import java.util.Hashtable;

public class Machines extends Hashtable<Object, Object> {
    
    public Machines(){
             // 52 cards and wild count 0: the deck holds no joker and has no wild rank.
             Machine machine = new Machine("JACKS OR BETTER", "jacksorbetter",  52, 0);
             // A row at 250 and 4000 shows 250, 500, 750, 1000 and 4000 across the five columns.
             machine.addPayoff("ROYAL FLUSH", 250,4000);
             machine.addPayoff("STRAIGHT FLUSH", 50,250);
             machine.addPayoff("FOUR OF A KIND", 25,125);
             machine.addPayoff("FULL HOUSE", 9,45);
             machine.addPayoff("FLUSH", 6,30);
             machine.addPayoff("STRAIGHT", 4,20);
             machine.addPayoff("THREE OF A KIND", 3,15);
             machine.addPayoff("TWO PAIR", 2,10);
             machine.addPayoff("JACKS OR BETTER", 1,5);
             // put replaces any machine already stored under the same name; every name here
             // differs, so all eight are kept.
             this.put(machine.getName(), machine);
             
             // Same deck and wild settings as the first machine; only the multiples and the last
             // row name differ.
             machine = new Machine("TENS OR BETTER", "tensorbetter",  52, 0);
             machine.addPayoff("ROYAL FLUSH", 250,4000);
             machine.addPayoff("STRAIGHT FLUSH", 50,250);
             machine.addPayoff("FOUR OF A KIND", 25,125);
             machine.addPayoff("FULL HOUSE", 6,30);
             machine.addPayoff("FLUSH", 5,25);
             machine.addPayoff("STRAIGHT", 4,20);
             machine.addPayoff("THREE OF A KIND", 3,15);
             machine.addPayoff("TWO PAIR", 2,10);
             machine.addPayoff("TENS OR BETTER", 1,5);
             this.put(machine.getName(), machine);
             
             // Wild count 4 makes twos wild, both in getShuffledDeck and in makeHand.
             machine = new Machine("DEUCES WILD", "deuceswild",  52, 4);
             machine.addPayoff("ROYAL FLUSH", 300,4000);
             machine.addPayoff("FOUR DEUCES", 200,1000); 
             machine.addPayoff("WILD ROYAL FLUSH", 25,125);
             machine.addPayoff("FIVE OF A KIND", 15,75); 
             machine.addPayoff("STRAIGHT FLUSH", 9,45);
             machine.addPayoff("FOUR OF A KIND", 5,25); 
             machine.addPayoff("FULL HOUSE", 3,15);
             machine.addPayoff("FLUSH", 2,10); 
             machine.addPayoff("STRAIGHT", 2,10); 
             machine.addPayoff("THREE OF A KIND", 1,5);
             this.put(machine.getName(), machine);
             
             // Plain 52-card deck with no wild rank; its table has eleven rows.
             machine = new Machine("DOUBLE BONUS", "doublebonus",  52, 0);
             machine.addPayoff("ROYAL FLUSH", 250,4000);
             machine.addPayoff("FOUR ACES", 160,800);
             machine.addPayoff("FOUR (2:4)", 80,400); 
             machine.addPayoff("STRAIGHT FLUSH", 50,250);
             machine.addPayoff("FOUR (5:K)", 50,250);
             machine.addPayoff("FULL HOUSE", 10,50);
             machine.addPayoff("FLUSH", 7,35);
             machine.addPayoff("STRAIGHT", 5,25);
             machine.addPayoff("THREE OF A KIND", 3,15);
             machine.addPayoff("TWO PAIR", 1,5);
             machine.addPayoff("JACKS OR BETTER", 1,5);
             this.put(machine.getName(), machine);
             
             // 53 cards put a joker at index 52; wild count 1 sets no wild rank, so the joker is
             // the only wild card.
             machine = new Machine("JOKER POKER", "jokerpoker",  53, 1);
             machine.addPayoff("ROYAL FLUSH", 800,4000);
             machine.addPayoff("FIVE OF A KIND", 200,1000);
             machine.addPayoff("W ROYAL FLUSH", 100,500);
             machine.addPayoff("STRAIGHT FLUSH", 50,250);
             machine.addPayoff("FOUR OF A KIND", 20,100);
             machine.addPayoff("FULL HOUSE", 7,35);
             machine.addPayoff("FLUSH", 5,25);
             machine.addPayoff("STRAIGHT", 3,15);
             machine.addPayoff("THREE OF A KIND", 2,10);
             machine.addPayoff("TWO PAIR", 1,5);
             machine.addPayoff("KINGS OR BETTER", 1,5);
             this.put(machine.getName(), machine);
             
             // Another plain 52-card machine with wild count 0.
             machine = new Machine("ALL AMERICAN POKER", "allamericanpoker",  52, 0);
             machine.addPayoff("ROYAL FLUSH", 800,4000);
             machine.addPayoff("STRAIGHT FLUSH", 200,1000);
             machine.addPayoff("FOUR OF A KIND", 35,175);
             machine.addPayoff("FULL HOUSE", 8,40);
             machine.addPayoff("FLUSH", 8,40);
             machine.addPayoff("STRAIGHT", 8,40);
             machine.addPayoff("THREE OF A KIND", 3,15);
             machine.addPayoff("TWO PAIR", 1,5);
             machine.addPayoff("JACKS OR BETTER", 1,5);
             this.put(machine.getName(), machine);  
             
             // 53 cards and wild count 5: the joker and the four twos are wild, five wild cards in
             // all.
             machine = new Machine("DEUCES & JOKER", "deucesjoker",  53, 5);
             // Per-coin multiple 1200 gives 1200, 2400, 3600 and 4800 in columns 1 to 4, and 10000
             // in the fifth.
             machine.addPayoff("FIVE WILD CARDS", 1200,10000);
             machine.addPayoff("ROYAL FLUSH", 400,4000); 
             machine.addPayoff("FOUR DEUCES", 25,125);
             machine.addPayoff("WILD ROYAL FLUSH", 12,60); 
             machine.addPayoff("FIVE OF A KIND", 9,45); 
             machine.addPayoff("STRAIGHT FLUSH", 6,30);
             machine.addPayoff("FOUR OF A KIND", 3,15);
             machine.addPayoff("FULL HOUSE", 3,15);
             machine.addPayoff("FLUSH", 3,15);
             machine.addPayoff("STRAIGHT", 2,10); 
             machine.addPayoff("THREE OF A KIND", 1,5);
             this.put(machine.getName(), machine);
             
             // Plain 52-card deck; rows keep the order added here when getLists builds the
             // columns.
             machine = new Machine("ACES AND FACES BONUS", "acesandfacesbonus", 52, 0);
             machine.addPayoff("ROYAL FLUSH", 250,4000);
             machine.addPayoff("FOUR ACES", 80,400);
             machine.addPayoff("STRAIGHT FLUSH", 50,250); 
             machine.addPayoff("FOUR J, Q, K", 40,200);
             machine.addPayoff("FOUR 2 - 10", 25,125);
             machine.addPayoff("FULL HOUSE", 8,40);
             machine.addPayoff("FLUSH", 5,25); 
             machine.addPayoff("STRAIGHT", 4,20); 
             machine.addPayoff("THREE OF A KIND", 3,15);
             machine.addPayoff("TWO PAIR", 2,10);
             machine.addPayoff("JACKS OR BETTER", 1,5); 
             this.put(machine.getName(), machine);
             
             
    }
    
}
