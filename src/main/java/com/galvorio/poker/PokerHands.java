/*
 * Scores a five-card video poker hand for one of several machine variants and returns an integer
 * code on that variant's own scale. GetHandType takes the index of each of the first five cards
 * and picks an evaluator by the ending of the machine name. Each evaluator turns indexes into
 * ranks with getRank and suits with getSuit, sorts the ranks ascending, then runs an if/else chain
 * in which the first matching pattern sets the code. The wild variants count deuces (rank 0,
 * sorted to the front) and the joker (rank 13, sorted to the back), then judge only the remaining
 * natural cards against that number of wilds. The only shared state is WildRank, which only
 * GetDeucesWild reads.
 */
package com.galvorio.poker;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

//Jacks or Better hand values:
//0=Pass
//9=RoyalFlush
//8=StraightFlush
//7=FourOfKind
//6=FullHouse
//5=Flush
//4=Straight
//3=ThreeOfKind
//2=TwoPairs
//1=JacksAndBetter

public class PokerHands {
    /**
     * Rank that GetDeucesWild treats as wild. GetDeucesAndJoker tests rank 0 directly, so changing
     * this value does not affect that variant.
     */
    int WildRank = 0;

    /**
     * Needs no setup, since every evaluator works only on its arguments and WildRank.
     */
    public PokerHands()
    {
    }

    /**
     * Maps a card index to a rank as 12 minus the index modulo 13, so index 0 gives 12 and index
     * 12 gives 0. The evaluators treat rank 0 as the deuce, 8 as the ten, 9 as the jack and 12 as
     * the ace, and they accept 0, 1, 2, 3 with 12 as the ace-low straight.
     */
    public int getRank(int card)
    {


        int val = card % 13;
        int c = 0;

        // Tested before the mapping, because index 52 would otherwise give 52 % 13 = 0 and map to
        // 12 like index 0. Rank 13 sorts after every real rank.
        if (card > 51) { //joker
            return 13;
        }
        switch (val) {
            case 12: c = 0; break;
            case 11: c = 1; break;
            case 10: c = 2; break;
            case 9: c = 3; break;
            case 8: c = 4; break;
            case 7: c = 5; break;
            case 6: c = 6; break;
            case 5: c = 7; break;
            case 4: c = 8; break;
            case 3: c = 9; break;
            case 2: c = 10; break;
            case 1: c = 11; break;
            case 0: c = 12; break;
        }
        return c;
    }

    /**
     * Suit is the block of 13 that the index falls in: 0 to 12 give suit 0, 13 to 25 give suit 1,
     * and so on up to suit 3 for 39 to 51. A joker index of 52 or more yields 4 or higher, which
     * no real card shares.
     */
    public int getSuit(int card)
    {
        int val = card / 13;
        return val;
    }

    /**
     * Reads only the first five cards, so the array must hold at least five. The returned code
     * means different hands for different variants, and a machine name matching none of the listed
     * endings returns -1.
     */
    public int GetHandType (Card [] hand,  String machine)
    {
        // Only each card's index is used; rank and suit are derived from it in the evaluators.
        int C1 = hand[0].index;
        int C2 = hand[1].index;
        int C3 = hand[2].index;
        int C4 = hand[3].index;
        int C5 = hand[4].index;



        // On desktop only, prints each card's index, index modulo 13, rank and suit between
        // separator lines. Other platforms skip this step.
        if(Gdx.app.getType() == Application.ApplicationType.Desktop)
        {
            System.out.println("----");
            System.out.println(C1 + " " + C1 % 13 + " Rank: " +  getRank(C1) + " Suit: " + getSuit(C1) );
            System.out.println(C2 + " " + C2 % 13 + " Rank: " +  getRank(C2) + " Suit: " + getSuit(C2));
            System.out.println(C3 + " " + C3 % 13 + " Rank: " +  getRank(C3) + " Suit: " + getSuit(C3));
            System.out.println(C4 + " " + C4 % 13 + " Rank: " +  getRank(C4) + " Suit: " + getSuit(C4));
            System.out.println(C5 + " " + C5 % 13 + " Rank: " +  getRank(C5) + " Suit: " + getSuit(C5));
            System.out.println("----");
        }

        // Matching uses endsWith, so any text before the variant name is ignored, and the first
        // ending that matches decides which evaluator runs.
        return machine.endsWith("JACKS OR BETTER") ?    GetJacksOrBetter(C1, C2, C3, C4, C5) :
               machine.endsWith("TENS OR BETTER") ?     GetTensOrBetter(C1, C2, C3, C4, C5) :
               machine.endsWith("DEUCES WILD") ?        GetDeucesWild(C1, C2, C3, C4, C5) :
               machine.endsWith("DOUBLE BONUS") ?       GetDoubleBonus(C1, C2, C3, C4, C5) :
               machine.endsWith("ACES AND FACES BONUS") ?       GetAcesAndFacesBonus(C1, C2, C3, C4, C5) :
               machine.endsWith("ALL AMERICAN POKER") ?      GetAllAmerican(C1, C2, C3, C4, C5) :
               machine.endsWith("DEUCES & JOKER") ?     GetDeucesAndJoker(C1, C2, C3, C4, C5) :
               machine.endsWith("JOKER POKER") ?     GetJoker(C1, C2, C3, C4, C5) : -1;
    }

    /**
     * Returns 10 for a natural royal flush, 9 for four deuces, 8 for a royal flush made with
     * deuces, 7 for five of a kind, 6 for a straight flush, 5 for four of a kind, 4 for a full
     * house, 3 for a flush, 2 for a straight, 1 for three of a kind and 0 otherwise.
     */
    public int GetDeucesWild(int C1, int C2, int C3, int C4, int C5)
    {
        int Hand = 0;
        int R1 = getRank(C1);
        int R2 = getRank(C2);
        int R3 = getRank(C3);
        int R4 = getRank(C4);
        int R5 = getRank(C5);
        int S1 = getSuit(C1);
        int S2 = getSuit(C2);
        int S3 = getSuit(C3);
        int S4 = getSuit(C4);
        int S5 = getSuit(C5);

        //sort hand
        if (R1 > R2) {R1 ^= R2; R2 ^= R1; R1 ^= R2;  S1 ^= S2; S2 ^= S1; S1 ^= S2; }
        // With the step above, these ten compare-and-swap steps sort R1..R5 ascending, settling R1
        // as the minimum first, then R2, and so on. Each XOR triple swaps two distinct variables,
        // and the matching suit moves with its rank, so later suit tests still refer to the same
        // card.
        if (R1 > R3) {R1 ^= R3; R3 ^= R1; R1 ^= R3;  S1 ^= S3; S3 ^= S1; S1 ^= S3; }
        if (R1 > R4) {R1 ^= R4; R4 ^= R1; R1 ^= R4;  S1 ^= S4; S4 ^= S1; S1 ^= S4; }
        if (R1 > R5) {R1 ^= R5; R5 ^= R1; R1 ^= R5;  S1 ^= S5; S5 ^= S1; S1 ^= S5; }
        if (R2 > R3) {R2 ^= R3; R3 ^= R2; R2 ^= R3;  S2 ^= S3; S3 ^= S2; S2 ^= S3; }
        if (R2 > R4) {R2 ^= R4; R4 ^= R2; R2 ^= R4;  S2 ^= S4; S4 ^= S2; S2 ^= S4; }
        if (R2 > R5) {R2 ^= R5; R5 ^= R2; R2 ^= R5;  S2 ^= S5; S5 ^= S2; S2 ^= S5; }
        if (R3 > R4) {R3 ^= R4; R4 ^= R3; R3 ^= R4;  S3 ^= S4; S4 ^= S3; S3 ^= S4; }
        if (R3 > R5) {R3 ^= R5; R5 ^= R3; R3 ^= R5;  S3 ^= S5; S5 ^= S3; S3 ^= S5; }
        if (R4 > R5) {R4 ^= R5; R5 ^= R4; R4 ^= R5;  S4 ^= S5; S5 ^= S4; S4 ^= S5; }

        // A natural royal needs five same-suit cards ranked exactly 8 through 12, so no deuce can
        // be part of it. It is tested before any wilds are counted, so it scores 10 rather than
        // the wild royal's 8.
        if (S1 == S2 && S2 == S3 && S3 == S4 && S4 == S5 && R1 == 8 && R2 == 9 && R3 == 10 && R4 == 11 && R5 == 12) Hand = 10; //RoyalFlush
        else
        {
            //Deuces
            int Wilds = 0;
            // WildRank is 0, the lowest rank, so after the ascending sort the deuces occupy R1 up
            // to R(Wilds) and the naturals follow in ascending order.
            if (R1 == WildRank) Wilds++;
            if (R2 == WildRank) Wilds++;
            if (R3 == WildRank) Wilds++;
            if (R4 == WildRank) Wilds++;
            if (R5 == WildRank) Wilds++;

            //sort
            //case 0: nothing to do
            //case 5: nothing to do
            switch (Wilds) { //Pass >> Five Of A Kind
                case 1:
                    if (R1 != WildRank)
                    {
                        if (R2 == WildRank) { R1 ^= R2; R2 ^= R1; R1 ^= R2;  S1 ^= S2; S2 ^= S1; S1 ^= S2; }
                        else if (R3 == WildRank) { R1 ^= R3; R3 ^= R1; R1 ^= R3;  S1 ^= S3; S3 ^= S1; S1 ^= S3;  R2 ^= R3; R3 ^= R2; R2 ^= R3;  S2 ^= S3; S3 ^= S2; S2 ^= S3;}
                        else if (R4 == WildRank) { R1 ^= R4; R4 ^= R1; R1 ^= R4;  S1 ^= S4; S4 ^= S1; S1 ^= S4;  R2 ^= R4; R4 ^= R2; R2 ^= R4;  S2 ^= S4; S4 ^= S2; S2 ^= S4;  R3 ^= R4; R4 ^= R3; R3 ^= R4;  S3 ^= S4; S4 ^= S3; S3 ^= S4;}
                        else if (R5 == WildRank) { R1 ^= R5; R5 ^= R1; R1 ^= R5;  S1 ^= S5; S5 ^= S1; S1 ^= S5;  R2 ^= R5; R5 ^= R2; R2 ^= R5;  S2 ^= S5; S5 ^= S2; S2 ^= S5;  R3 ^= R5; R5 ^= R3; R3 ^= R5;  S3 ^= S5; S5 ^= S3; S3 ^= S5;  R4 ^= R5; R5 ^= R4; R4 ^= R5;  S4 ^= S5; S5 ^= S4; S4 ^= S5;}
                    }
                    break;
                case 2:
                    if (R1 != WildRank)
                    {
                        if (R2 == WildRank) { R1 ^= R3; R3 ^= R1; R1 ^= R3;  S1 ^= S3; S3 ^= S1; S1 ^= S3; }
                        else if (R3 == WildRank) { R1 ^= R3; R3 ^= R1; R1 ^= R3;  S1 ^= S3; S3 ^= S1; S1 ^= S3;  R2 ^= R4; R4 ^= R2; R2 ^= R4;  S2 ^= S4; S4 ^= S2; S2 ^= S4; }
                        else if (R4 == WildRank) { R3 ^= R5; R5 ^= R3; R3 ^= R5;  S3 ^= S5; S5 ^= S3; S3 ^= S5;  R1 ^= R3; R3 ^= R1; R1 ^= R3;  S1 ^= S3; S3 ^= S1; S1 ^= S3;  R2 ^= R4; R4 ^= R2; R2 ^= R4;  S2 ^= S4; S4 ^= S2; S2 ^= S4; }
                    }
                    break;
                case 3:
                    if (R1 != WildRank)
                    {
                        if (R2 == WildRank) { R1 ^= R4; R4 ^= R1; R1 ^= R4;  S1 ^= S4; S4 ^= S1; S1 ^= S4; }
                        else if (R3 == WildRank) { R1 ^= R4; R4 ^= R1; R1 ^= R4;  S1 ^= S4; S4 ^= S1; S1 ^= S4;   R2 ^= R5; R5 ^= R2; R2 ^= R5;  S2 ^= S5; S5 ^= S2; S2 ^= S5;  }
                    }
                    break;
                case 4:
                    if (R1 != WildRank && R2 == WildRank) { R1 ^= R5; R5 ^= R1; R1 ^= R5;  S1 ^= S5; S5 ^= S1; S1 ^= S5; }
                    break;
                default: //0 or 5
            }

            // Suit agreement over all five cards is used only when no card is wild. Each wild case
            // below recomputes it over the naturals alone, because a deuce's suit does not count.
            boolean Flush = (S1 == S2 && S2 == S3 && S3 == S4 && S4 == S5) ? true : false;
            // Each case reads only the naturals that follow the wilds, R(Wilds+1)..R5.
            switch (Wilds)
            {
                // With no wilds the usual five-card tests apply, but one pair and two pairs score
                // 0, so three of a kind is the lowest paying code.
                case 0: //Pass >> Straight Flush
                    if (Flush)
                    {
                        if (R1 == 8) { Hand = 10; } //RoyalFlush
                        else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) { Hand = 6; } //StraightFlush
                        else Hand = 3; //Flush
                    }
                    else //no Flush
                    {
                        // Sorting puts any four of a kind at R1..R4 or R2..R5, so R2 to R4 must
                        // match plus one end. A full house is a pair at each end with R3 joining
                        // one of them.
                        if (R2 == R3 && R3 == R4 && (R1 == R2 || R4 == R5)) Hand = 5;//FourOfKind
                        else if (R1 == R2 && R4 == R5 && (R2 == R3 || R3 == R4)) Hand = 4;//FullHouse
                        else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 2;//Straight
                        else if (R1 == R2 && R2 == R3 || R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 1;//ThreeOfKind
                    }
                    break;
                case 1:
                    // One deuce leaves the four naturals R2..R5 to decide the hand.
                    Flush = (S2 == S3 && S3 == S4 && S4 == S5) ? true : false;
                    if (Flush)
                    {
                        // Suited naturals that are all 8 or above take the deuce as the missing
                        // royal card. Otherwise a span R5 - R2 above 4 is only a flush unless the
                        // hand is ace-low (R5 is 12 and R4 is at most 3). For example, suited 3,
                        // 4, 5, 7 span 4 and score 6, while suited 3, 4, 5, 8 span 5 and score 3.
                        if (R2 >= 8) Hand = 8; //RoyalFlush
                        else if (R5 - R2 > 4 && (R5 != 12 || R4 > 3)) Hand = 3; //Flush
                        else Hand = 6; //StraightFlush
                    }
                    else //no Flush
                    {
                        // The deuce joins the largest group: four equal naturals make five of a
                        // kind, three make four of a kind, two pairs make a full house and one
                        // pair makes three of a kind. With no pair, a span over 4 (outside
                        // ace-low) scores 0, and four distinct ranks within a span of 4 make a
                        // straight; for example, 4, 5, 7, 8 scores 2.
                        if (R2 == R3 && R3 == R4 && R4 == R5) Hand = 7; //FiveOfKind
                        else if (R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 5; //FourOfKind
                        else if (R2 == R3 && R4 == R5) Hand = 4; //FullHouse
                        else if ((R5 - R2 > 4 && (R5 != 12 || R4 > 3)) || R2 == R3 || R3 == R4 || R4 == R5)
                        {
                            if (R2 == R3 || R3 == R4 || R4 == R5) Hand = 1; //ThreeOfKind
                        }
                        else Hand = 2; //Straight
                    }
                    break;
                case 2:
                    // Two deuces leave the naturals R3..R5.
                    Flush = (S3 == S4 && S4 == S5) ? true : false;
                    if (Flush)
                    {
                        // Three suited naturals all 8 or above score the wild royal. A span over 4
                        // that is not ace-low scores a flush, and any closer spread is filled into
                        // a straight flush by the two deuces; for example, suited 2, 4, 6 span 4
                        // and score 6.
                        if (R3 >= 8) Hand = 8; //RoyalFlush
                        else if (R5 - R3 > 4 && (R5 != 12 || R4 > 3)) Hand = 3; //Flush
                        else Hand = 6; //StraightFlush
                    }
                    else //no Flush
                    {
                        // Three equal naturals make five of a kind and any pair makes four of a
                        // kind. Three distinct ranks spread more than 4 apart still make three of
                        // a kind with both deuces (for example, 1, 5, 10 scores 1), and a spread
                        // of 4 or less scores a straight.
                        if (R3 == R4 && R4 == R5) Hand = 7; //FiveOfKind
                        else if (R3 == R4 || R4 == R5) Hand = 5; //FourOfKind
                        else if ((R5 - R3 > 4 && (R5 != 12 || R4 > 3)) || R3 == R4 || R4 == R5) Hand = 1; //ThreeOfKind
                        else Hand = 2; //Straight
                    }
                    break;
                case 3:
                    // Three deuces leave R4 and R5. If they are suited, both at 8 or above make
                    // the wild royal, and ranks 4 or fewer apart (or ace-low) make a straight
                    // flush. Otherwise they score four of a kind, because three deuces plus either
                    // card already make four.
                    Flush = (S4 == S5) ? true : false;
                    if (Flush)
                    {
                        if (R4 >= 8) Hand = 8; //RoyalFlush
                        else if (R5 - R4 > 4 && (R5 != 12 || R4 > 3)) Hand = 5; //FourOfKind
                        else Hand = 6; //StraightFlush
                    }
                    else //no Flush
                    {
                        // Unsuited, a natural pair gives five of a kind, and anything else gives
                        // four of a kind.
                        if (R4 == R5) Hand = 7; //FiveOfKind
                        else Hand = 5; //FourOfKind
                    }
                    break;
                // Four deuces score 9 whatever the fifth card is.
                case 4: Hand = 9; break;
            }
        }
        return Hand;
    }



    //Jacks or Better
    public  int GetJacksOrBetter(int C1, int C2, int C3, int C4, int C5)
    {
        // Returns the codes listed above the class, 0 through 9.
        int Hand = 0;
        int R1 = getRank(C1);
        int R2 = getRank(C2);
        int R3 = getRank(C3);
        int R4 = getRank(C4);
        int R5 = getRank(C5);
        int S1 = getSuit(C1);
        int S2 = getSuit(C2);
        int S3 = getSuit(C3);
        int S4 = getSuit(C4);
        int S5 = getSuit(C5);

        // Computed now, while S1..S5 still belong to C1..C5, because the sort below swaps ranks
        // only and leaves the suits in their original order.
        boolean Flush = (S1 == S2 && S2 == S3 && S3 == S4 && S4 == S5) ? true : false;

        // Uses the same ascending compare-and-swap order as GetDeucesWild, applied to ranks alone.
        if (R1 > R2) { R1 ^= R2; R2 ^= R1; R1 ^= R2; }
        if (R1 > R3) { R1 ^= R3; R3 ^= R1; R1 ^= R3; }
        if (R1 > R4) { R1 ^= R4; R4 ^= R1; R1 ^= R4; }
        if (R1 > R5) { R1 ^= R5; R5 ^= R1; R1 ^= R5; }
        if (R2 > R3) { R2 ^= R3; R3 ^= R2; R2 ^= R3; }
        if (R2 > R4) { R2 ^= R4; R4 ^= R2; R2 ^= R4; }
        if (R2 > R5) { R2 ^= R5; R5 ^= R2; R2 ^= R5; }
        if (R3 > R4) { R3 ^= R4; R4 ^= R3; R3 ^= R4; }
        if (R3 > R5) { R3 ^= R5; R5 ^= R3; R3 ^= R5; }
        if (R4 > R5) { R4 ^= R5; R5 ^= R4; R4 ^= R5; }

        if (Flush)
        {
            // With a flush, an R1 of 8 is taken as the royal. The straight test needs four steps
            // of one, or 0, 1, 2, 3 with 12 for the ace-low straight.
            if (R1 == 8) Hand = 9;//RoyalFlush
            else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 8;//StraightFlush
            else Hand = 5; //Flush
        }
        else //no Flush
        {
            // Tests run strongest first, so a full house is never also scored as three of a kind;
            // for example, sorted 3, 3, 3, 7, 7 fails the quad test and matches the full house.
            // Only a pair of rank 9 or more pays: 9, 9 scores 1, but 8, 8 scores 0.
            if (R2 == R3 && R3 == R4 && (R1 == R2 || R4 == R5)) Hand = 7;//FourOfKind
            else if (R1 == R2 && R4 == R5 && (R2 == R3 || R3 == R4)) Hand = 6;//FullHouse
            else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 4;//Straight
            else if (R1 == R2 && R2 == R3 || R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 3;//ThreeOfKind
            else if (R1 == R2 && R3 == R4 || R1 == R2 && R4 == R5 || R2 == R3 && R4 == R5) Hand = 2; //TwoPairs
            else if (R1 == R2 && R1 >= 9 || R2 == R3 && R2 >= 9 || R3 == R4 && R3 >= 9 || R4 == R5 && R4 >= 9) Hand = 1;//JacksAndBetter
        }
        return Hand;
    }

    // Tens or Better
    int GetTensOrBetter(int C1, int C2, int C3, int C4, int C5)
    {
        // Matches GetJacksOrBetter test for test, except that the paying pair threshold is rank 8,
        // so a pair of 8s scores 1 here but 0 there.
        int Hand = 0;
        int R1 = getRank(C1);
        int R2 = getRank(C2);
        int R3 = getRank(C3);
        int R4 = getRank(C4);
        int R5 = getRank(C5);
        int S1 = getSuit(C1);
        int S2 = getSuit(C2);
        int S3 = getSuit(C3);
        int S4 = getSuit(C4);
        int S5 = getSuit(C5);

        // Taken before the rank-only sort, while the suits still line up with C1..C5.
        boolean Flush = (S1 == S2 && S2 == S3 && S3 == S4 && S4 == S5) ? true : false;

        if (R1 > R2) {R1 ^= R2; R2 ^= R1; R1 ^= R2;}
        if (R1 > R3) {R1 ^= R3; R3 ^= R1; R1 ^= R3;}
        if (R1 > R4) {R1 ^= R4; R4 ^= R1; R1 ^= R4;}
        if (R1 > R5) {R1 ^= R5; R5 ^= R1; R1 ^= R5;}
        if (R2 > R3) {R2 ^= R3; R3 ^= R2; R2 ^= R3;}
        if (R2 > R4) {R2 ^= R4; R4 ^= R2; R2 ^= R4;}
        if (R2 > R5) {R2 ^= R5; R5 ^= R2; R2 ^= R5;}
        if (R3 > R4) {R3 ^= R4; R4 ^= R3; R3 ^= R4;}
        if (R3 > R5) {R3 ^= R5; R5 ^= R3; R3 ^= R5;}
        if (R4 > R5) {R4 ^= R5; R5 ^= R4; R4 ^= R5;}

        if (Flush)
        {
            if (R1 == 8) Hand = 9;//RoyalFlush
            else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 8;//StraightFlush
            else Hand = 5; //Flush
        }
        else //no Flush
        {
            // Only the last test of this chain, the pair threshold, differs from GetJacksOrBetter.
            if (R2 == R3 && R3 == R4 && (R1 == R2 || R4 == R5)) Hand = 7;//FourOfKind
            else if (R1 == R2 && R4 == R5 && (R2 == R3 || R3 == R4)) Hand = 6;//FullHouse
            else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 4;//Straight
            else if (R1 == R2 && R2 == R3 || R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 3;//ThreeOfKind
            else if (R1 == R2 && R3 == R4 || R1 == R2 && R4 == R5 || R2 == R3 && R4 == R5) Hand = 2; //TwoPairs
            else if (R1 == R2 && R1 >= 8 || R2 == R3 && R2 >= 8 || R3 == R4 && R3 >= 8 || R4 == R5 && R4 >= 8) Hand = 1;//TensOrBetter
        }
        return Hand;
    }

/**
 * Scores like Jacks or Better but splits four of a kind by rank and raises the royal to 11, so
 * codes from 7 up do not line up with GetJacksOrBetter.
 */
int GetDoubleBonus(int C1, int C2, int C3, int C4, int C5)
{
    // Codes: 11 royal flush, 10 four aces, 9 four deuces to fours, 8 straight flush, 7 other four
    // of a kind, 6 full house, 5 flush, 4 straight, 3 three of a kind, 2 two pairs, 1 jacks or
    // better.
    int Hand = 0;
    int R1 = getRank(C1);
    int R2 = getRank(C2);
    int R3 = getRank(C3);
    int R4 = getRank(C4);
    int R5 = getRank(C5);
    int S1 = getSuit(C1);
    int S2 = getSuit(C2);
    int S3 = getSuit(C3);
    int S4 = getSuit(C4);
    int S5 = getSuit(C5);

    // Taken before the rank-only sort, while S1..S5 still match the cards.
    boolean Flush = (S1 == S2 && S2 == S3 && S3 == S4 && S4 == S5) ? true : false;

    if (R1 > R2) { R1 ^= R2; R2 ^= R1; R1 ^= R2; }
    if (R1 > R3) { R1 ^= R3; R3 ^= R1; R1 ^= R3; }
    if (R1 > R4) { R1 ^= R4; R4 ^= R1; R1 ^= R4; }
    if (R1 > R5) { R1 ^= R5; R5 ^= R1; R1 ^= R5; }
    if (R2 > R3) { R2 ^= R3; R3 ^= R2; R2 ^= R3; }
    if (R2 > R4) { R2 ^= R4; R4 ^= R2; R2 ^= R4; }
    if (R2 > R5) { R2 ^= R5; R5 ^= R2; R2 ^= R5; }
    if (R3 > R4) { R3 ^= R4; R4 ^= R3; R3 ^= R4; }
    if (R3 > R5) { R3 ^= R5; R5 ^= R3; R3 ^= R5; }
    if (R4 > R5) { R4 ^= R5; R5 ^= R4; R4 ^= R5; }

    if (Flush)
    {
        if (R1 == 8) Hand = 11;//RoyalFlush
        else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 8;//StraightFlush
        else Hand = 5; //Flush
    }
    else //no Flush
    {
        // The odd card of a four of a kind sorts to R1 or R5, so R3 always holds the quad's rank.
        if (R2 == R3 && R3 == R4 && (R1 == R2 || R4 == R5)) //FourOfKind
        {
            // For example, four rank-1 cards and a 7 give R3 of 1, which is at most 2, so the hand
            // scores 9. Four rank-5 cards score 7, and four rank-12 cards score 10.
            if (R3 == 12) Hand = 10; //All Aces
            else if (R3 <= 2) Hand = 9; //2,3,4
            else Hand = 7;//Other 4 of a Kind
        }
        else if (R1 == R2 && R4 == R5 && (R2 == R3 || R3 == R4)) Hand = 6;//FullHouse
        else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 4;//Straight
        else if (R1 == R2 && R2 == R3 || R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 3;//ThreeOfKind
        else if (R1 == R2 && R3 == R4 || R1 == R2 && R4 == R5 || R2 == R3 && R4 == R5) Hand = 2; //TwoPairs
        else if (R1 == R2 && R1 >= 9 || R2 == R3 && R2 >= 9 || R3 == R4 && R3 >= 9 || R4 == R5 && R4 >= 9) Hand = 1;//JacksAndBetter
    }
    return Hand;
}


    //Joker
    int GetJoker(int C1, int C2, int C3, int C4, int C5)
    {
        // Returns 11 for a natural royal, 10 for five of a kind, 9 for a royal made with the
        // joker, 8 for a straight flush, 7 for four of a kind, 6 for a full house, 5 for a flush,
        // 4 for a straight, 3 for three of a kind, 2 for two pairs, 1 for a pair of rank 11 or
        // more and 0 otherwise.
        int Hand = 0;
        int R1 = getRank(C1);
        int R2 = getRank(C2);
        int R3 = getRank(C3);
        int R4 = getRank(C4);
        int R5 = getRank(C5);
        int S1 = getSuit(C1);
        int S2 = getSuit(C2);
        int S3 = getSuit(C3);
        int S4 = getSuit(C4);
        int S5 = getSuit(C5);

        // Suits move with their ranks here because the four-card suit test below depends on which
        // cards end up in R1..R4.
        if (R1 > R2) { R1 ^= R2; R2 ^= R1; R1 ^= R2;  S1 ^= S2; S2 ^= S1; S1 ^= S2; }
        if (R1 > R3) { R1 ^= R3; R3 ^= R1; R1 ^= R3;  S1 ^= S3; S3 ^= S1; S1 ^= S3; }
        if (R1 > R4) { R1 ^= R4; R4 ^= R1; R1 ^= R4;  S1 ^= S4; S4 ^= S1; S1 ^= S4; }
        if (R1 > R5) { R1 ^= R5; R5 ^= R1; R1 ^= R5;  S1 ^= S5; S5 ^= S1; S1 ^= S5; }
        if (R2 > R3) { R2 ^= R3; R3 ^= R2; R2 ^= R3;  S2 ^= S3; S3 ^= S2; S2 ^= S3; }
        if (R2 > R4) { R2 ^= R4; R4 ^= R2; R2 ^= R4;  S2 ^= S4; S4 ^= S2; S2 ^= S4; }
        if (R2 > R5) { R2 ^= R5; R5 ^= R2; R2 ^= R5;  S2 ^= S5; S5 ^= S2; S2 ^= S5; }
        if (R3 > R4) { R3 ^= R4; R4 ^= R3; R3 ^= R4;  S3 ^= S4; S4 ^= S3; S3 ^= S4; }
        if (R3 > R5) { R3 ^= R5; R5 ^= R3; R3 ^= R5;  S3 ^= S5; S5 ^= S3; S3 ^= S5; }
        if (R4 > R5) { R4 ^= R5; R5 ^= R4; R4 ^= R5;  S4 ^= S5; S5 ^= S4; S4 ^= S5; }




        // The joker's rank 13 sorts it to R5, so an R5 of 13 marks its presence. In that case the
        // flush needs only R1..R4 to agree, because the joker's suit of 4 or more never matches S4
        // and the rank test carries the result.
        boolean Flush = (S1 == S2 && S2 == S3 && S3 == S4 && (S4 == S5 || R5 == 13)) ? true : false;

        if (R5 == 13) //4 Cards
        {
            if (Flush)
            {
                // Four suited naturals of 8 or above take the joker as the missing royal card.
                // Otherwise a span R4 - R1 over 4 is only a flush unless the hand is ace-low (R4
                // is 12 and R3 at most 3), and a tighter span is a straight flush.
                if (R1 >= 8) Hand = 9;//RoyalFlush
                else if (R4 - R1 > 4 && (R4 != 12 || R3 > 3)) Hand = 5; //Flush
                else Hand = 8;//StraightFlush
            }
            else //no Flush
            {
                // The joker adds one to the largest group: four equal naturals make five of a
                // kind, three make four of a kind, two pairs make a full house and one pair makes
                // three of a kind. With no pair and a span over 4, only the joker pairing the top
                // card can pay, when R4 is 11 or 12; for example, 3, 6, 8, 11 scores 1. A span of
                // 4 or less is a straight.
                if (R1 == R2 && R2 == R3 && R3 == R4) Hand = 10;//FiveOfKind
                else if (R2 == R3 && (R1 == R2 || R3 == R4)) Hand = 7;//FourOfKind
                else if (R1 == R2 && R3 == R4) Hand = 6;//FullHouse
                else if ((R4 - R1 > 4 && (R4 != 12 || R3 > 3)) || R1 == R2 || R2 == R3 || R3 == R4)
                {
                    if (R1 == R2 || R2 == R3 || R3 == R4) Hand = 3;//ThreeOfKind
                    else if (R4 >= 11) Hand = 1;//KingsOrBetter
                }
                else Hand = 4;//Straight
            }
        }
        else //5 cards
        {
            // Without the joker the standard five-card tests apply, with pairs paying only from
            // rank 11 up, so a pair of rank 10 scores 0.
            if (Flush)
            {
                if (R1 == 8) Hand = 11;//RoyalFlush
                else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 8;//StraightFlush
                else Hand = 5; //Flush
            }
            else //no Flush
            {
                if (R2 == R3 && R3 == R4 && (R1 == R2 || R4 == R5)) Hand = 7;//FourOfKind
                else if (R1 == R2 && R4 == R5 && (R2 == R3 || R3 == R4)) Hand = 6;//FullHouse
                else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12)) && R5 != 13) Hand = 4;//Straight
                else if (R1 == R2 && R2 == R3 || R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 3;//ThreeOfKind
                else if (R1 == R2 && R3 == R4 || R1 == R2 && R4 == R5 || R2 == R3 && R4 == R5) Hand = 2; //TwoPairs
                else if (R1 == R2 && R1 >= 11 || R2 == R3 && R2 >= 11 || R3 == R4 && R3 >= 11 || R4 == R5 && R4 >= 11) Hand = 1;//KingsOrBetter
            }
        }
        return Hand;
    }


    /**
     * Returns 11 for four deuces with the joker, 10 for a natural royal, 9 for four deuces, 8 for
     * a wild royal, 7 for five of a kind, 6 for a straight flush, 5 for four of a kind, 4 for a
     * full house, 3 for a flush, 2 for a straight, 1 for three of a kind and 0 otherwise.
     */
    int GetDeucesAndJoker(int C1, int C2, int C3, int C4, int C5)
    {
        int Hand = 0;
        int R1 = getRank(C1);
        int R2 = getRank(C2);
        int R3 = getRank(C3);
        int R4 = getRank(C4);
        int R5 = getRank(C5);
        int S1 = getSuit(C1);
        int S2 = getSuit(C2);
        int S3 = getSuit(C3);
        int S4 = getSuit(C4);
        int S5 = getSuit(C5);

        // Ranks and suits swap together, so after sorting the deuces fill the front, the joker
        // sits at the back, and each suit still sits beside its rank.
        if (R1 > R2) { R1 ^= R2; R2 ^= R1; R1 ^= R2;  S1 ^= S2; S2 ^= S1; S1 ^= S2; }
        if (R1 > R3) { R1 ^= R3; R3 ^= R1; R1 ^= R3;  S1 ^= S3; S3 ^= S1; S1 ^= S3; }
        if (R1 > R4) { R1 ^= R4; R4 ^= R1; R1 ^= R4;  S1 ^= S4; S4 ^= S1; S1 ^= S4; }
        if (R1 > R5) { R1 ^= R5; R5 ^= R1; R1 ^= R5;  S1 ^= S5; S5 ^= S1; S1 ^= S5; }
        if (R2 > R3) { R2 ^= R3; R3 ^= R2; R2 ^= R3;  S2 ^= S3; S3 ^= S2; S2 ^= S3; }
        if (R2 > R4) { R2 ^= R4; R4 ^= R2; R2 ^= R4;  S2 ^= S4; S4 ^= S2; S2 ^= S4; }
        if (R2 > R5) { R2 ^= R5; R5 ^= R2; R2 ^= R5;  S2 ^= S5; S5 ^= S2; S2 ^= S5; }
        if (R3 > R4) { R3 ^= R4; R4 ^= R3; R3 ^= R4;  S3 ^= S4; S4 ^= S3; S3 ^= S4; }
        if (R3 > R5) { R3 ^= R5; R5 ^= R3; R3 ^= R5;  S3 ^= S5; S5 ^= S3; S3 ^= S5; }
        if (R4 > R5) { R4 ^= R5; R5 ^= R4; R4 ^= R5;  S4 ^= S5; S5 ^= S4; S4 ^= S5; }

        // R5 is not counted, which caps Deuces at 4 and lets each switch below stop at case 4.
        int Deuces = (R1 == 0 ? 1 : 0) + (R2 == 0 ? 1 : 0) + (R3 == 0 ? 1 : 0) + (R4 == 0 ? 1 : 0);
        // The joker sorts last, so R5 alone shows whether it is in the hand. With it, the naturals
        // are R(Deuces+1)..R4; without it, they are R(Deuces+1)..R5.
        boolean Joker = R5 == 13 ? true : false;
        boolean Flush;

        if (Joker)
        {
            // The joker and each deuce count as one wild apiece, so every case here judges the
            // naturals against Deuces + 1 wilds.
            switch (Deuces)
            {
                case 0: //Pass >> Straight Flush
                    // With only the joker wild, R1..R4 are judged like the four naturals in
                    // GetDeucesWild's one-deuce case, with the span taken as R4 - R1 and the
                    // ace-low check made on R4 and R3.
                    Flush = (S1 == S2 && S2 == S3 && S3 == S4) ? true : false;
                    if (Flush)
                    {
                        // For example, suited 8, 9, 10, 12 score 8. Suited 1, 2, 3, 12 span 11 but
                        // pass the ace-low check (R4 is 12 and R3 is 3), so they score 6.
                        if (R1 >= 8) Hand = 8;//RoyalFlush
                        else if (R4 - R1 > 4 && (R4 != 12 || R3 > 3)) Hand = 3; //Flush
                        else Hand = 6;//StraightFlush
                    }
                    else //no Flush
                    {
                        // A lone pair becomes three of a kind with the joker, and four distinct
                        // ranks spread more than 4 apart score 0.
                        if (R1 == R2 && R2 == R3 && R3 == R4) Hand = 7;//FiveOfKind
                        else if (R2 == R3 && (R1 == R2 || R3 == R4)) Hand = 5;//FourOfKind
                        else if (R1 == R2 && R3 == R4) Hand = 4;//FullHouse
                        else if ((R4 - R1 > 4 && (R4 != 12 || R3 > 3)) || R1 == R2 || R2 == R3 || R3 == R4)
                        {
                            if (R1 == R2 || R2 == R3 || R3 == R4) Hand = 1;//ThreeOfKind
                        }
                        else Hand = 2; //Straight
                    }
                    break;
                case 1:
                    // One deuce plus the joker leaves the naturals R2..R4.
                    Flush = (S2 == S3 && S3 == S4) ? true : false;
                    if (Flush)
                    {
                        // For example, suited 9, 10, 12 are all 8 or above, so the two wilds
                        // complete a royal and the hand scores 8.
                        if (R2 >= 8) Hand = 8; //RoyalFlush
                        else if (R4 - R2 > 4 && (R4 != 12 || R3 > 3)) Hand = 3; //Flush
                        else Hand = 6; //StraightFlush
                    }
                    else //no Flush
                    {
                        // Two wilds lift three equal naturals to five of a kind and a pair to four
                        // of a kind. Distinct ranks score three of a kind when spread more than 4
                        // apart and a straight otherwise.
                        if (R2 == R3 && R3 == R4) Hand = 7; //FiveOfKind
                        else if (R2 == R3 || R3 == R4) Hand = 5; //FourOfKind
                        else if ((R4 - R2 > 4 && (R4 != 12 || R3 > 3)) || R2 == R3 || R3 == R4) Hand = 1; //ThreeOfKind
                        else Hand = 2; //Straight
                    }
                    break;
                case 2:
                    // Two deuces plus the joker leave only R3 and R4.
                    Flush = S3 == S4 ? true : false;
                    if (Flush)
                    {
                        // Two suited naturals 4 or fewer apart (or ace-low) make a straight flush.
                        // Further apart they fall to four of a kind, because the three wilds can
                        // match either card.
                        if (R3 >= 8) Hand = 8; //RoyalFlush
                        else if (R4 - R3 > 4 && (R4 != 12 || R3 > 3)) Hand = 5; //FourOfKind
                        else Hand = 6; //StraightFlush
                    }
                    else //no Flush
                    {
                        // Unsuited, a natural pair gives five of a kind, and anything else gives
                        // four of a kind.
                        if (R3 == R4) Hand = 7; //FiveOfKind
                        else  Hand = 5; //FourOfKind
                    }
                    break;
                case 3:
                    // Four wilds leave the single natural R4, which makes a royal when it is 8 or
                    // above and five of a kind otherwise.
                    if (R4 >= 8) Hand = 8;//RoyalFlush
                    else Hand = 7;//FiveOfKind
                    break;
                case 4:
                    // All five cards are wild here.
                    Hand = 11; //four deuces with joker
                    break;
            }
        } else //no Joker
        {

            // Without the joker, each case uses the same tests and codes as GetDeucesWild's
            // wild-count cases, reading R(Deuces+1)..R5.
            switch (Deuces)
            {
                case 0: //Pass >> Straight Flush
                    // A flush with an R1 of 8 here is the natural royal, scoring 10, above the
                    // wild royal's 8.
                    Flush = (S1 == S2 && S2 == S3 && S3 == S4 && S4 == S5) ? true : false;
                    if (Flush)
                    {
                        if (R1 == 8) Hand = 10; //RoyalFlush
                        else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 6; //StraightFlush
                        else Hand = 3; //Flush
                    }
                    else //no Flush
                    {
                        if (R2 == R3 && R3 == R4 && (R1 == R2 || R4 == R5)) Hand = 5;//FourOfKind
                        else if (R1 == R2 && R4 == R5 && (R2 == R3 || R3 == R4)) Hand = 4;//FullHouse
                        else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 2;//Straight
                        else if (R1 == R2 && R2 == R3 || R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 1;//ThreeOfKind
                    }
                    break;
                case 1:
                    // One deuce leaves the naturals R2..R5; the four-of-a-kind test needs R3 and
                    // R4 equal plus one neighbour.
                    Flush = (S2 == S3 && S3 == S4 && S4 == S5) ? true : false;
                    if (Flush)
                    {
                        if (R2 >= 8) Hand = 8; //RoyalFlush
                        else if (R5 - R2 > 4 && (R5 != 12 || R4 > 3)) Hand = 3; //Flush
                        else Hand = 6; //StraightFlush
                    }
                    else {//no Flush
                        if (R2 == R3 && R3 == R4 && R4 == R5) Hand = 7; //FiveOfKind
                        else if (R3 == R4 && (R2 == R3 || R4 == R5)) Hand = 5; //FourOfKind
                        else if (R2 == R3 && R4 == R5) Hand = 4; //FullHouse
                        else if ((R5 - R2 > 4 && (R5!=12 || R4 > 3)) || R2 == R3 || R3 == R4 || R4 == R5)
                        {
                            if (R2 == R3 || R3 == R4 || R4 == R5) Hand = 1; //ThreeOfKind
                        }
                        else Hand = 2; //Straight
                    }
                    break;
                case 2:
                    // Two deuces leave the naturals R3..R5.
                    Flush = (S3 == S4 && S4 == S5) ? true : false;
                    if (Flush)
                    {
                        if (R3 >= 8) Hand = 8; //RoyalFlush
                        else if (R5 - R3 > 4 && (R5 != 12 || R4 > 3)) Hand = 3; //Flush
                        else Hand = 6; //StraightFlush
                    }
                    else {//no Flush
                        if (R3 == R4 && R4 == R5) Hand = 7; //FiveOfKind
                        else if (R3 == R4 || R4 == R5) Hand = 5; //FourOfKind
                        else if ((R5 - R3 > 4 && (R5 != 12 || R4 > 3)) || R3 == R4 || R4 == R5) Hand = 1; //ThreeOfKind
                        else Hand = 2; //Straight
                    }
                    break;
                case 3:
                    // Three deuces leave R4 and R5; spread apart, they still make four of a kind.
                    Flush = (S4 == S5) ? true :false;
                    if (Flush)
                    {
                        if (R4 >= 8) Hand = 8; //RoyalFlush
                        else if (R5 - R4 > 4 && (R5 != 12 || R4 > 3)) Hand = 5; //FourOfKind
                        else Hand = 6; //StraightFlush
                    }
                    else {//no Flush
                        if (R4 == R5) Hand = 7; //FiveOfKind
                        else Hand = 5; //FourOfKind
                    }
                    break;
                // Four deuces with a non-joker fifth card score 9, two below the joker version.
                case 4: Hand = 9; break;
            }
        }
        return Hand;
    }

    /**
     * Uses the same tests, pair threshold and codes as GetJacksOrBetter, so both methods return
     * the same value for any hand.
     */
    int GetAllAmerican(int C1, int C2, int C3, int C4, int C5)
    {

        int Hand = 0;
        int R1 = getRank(C1);
        int R2 = getRank(C2);
        int R3 = getRank(C3);
        int R4 = getRank(C4);
        int R5 = getRank(C5);
        int S1 = getSuit(C1);
        int S2 = getSuit(C2);
        int S3 = getSuit(C3);
        int S4 = getSuit(C4);
        int S5 = getSuit(C5);


        // Taken before the rank-only sort, while S1..S5 still match the cards.
        boolean Flush = (S1 == S2 && S2 == S3 && S3 == S4 && S4 == S5) ? true : false;

        if (R1 > R2) { R1 ^= R2; R2 ^= R1; R1 ^= R2; }
        if (R1 > R3) { R1 ^= R3; R3 ^= R1; R1 ^= R3; }
        if (R1 > R4) { R1 ^= R4; R4 ^= R1; R1 ^= R4; }
        if (R1 > R5) { R1 ^= R5; R5 ^= R1; R1 ^= R5; }
        if (R2 > R3) { R2 ^= R3; R3 ^= R2; R2 ^= R3; }
        if (R2 > R4) { R2 ^= R4; R4 ^= R2; R2 ^= R4; }
        if (R2 > R5) { R2 ^= R5; R5 ^= R2; R2 ^= R5; }
        if (R3 > R4) { R3 ^= R4; R4 ^= R3; R3 ^= R4; }
        if (R3 > R5) { R3 ^= R5; R5 ^= R3; R3 ^= R5; }
        if (R4 > R5) { R4 ^= R5; R5 ^= R4; R4 ^= R5; }

        if (Flush)
        {
            if (R1 == 8) Hand = 9;//RoyalFlush
            else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 8;//StraightFlush
            else Hand = 5; //Flush
        }
        else //no Flush
        {
            // Sorting puts any four of a kind at R1..R4 or R2..R5, so R2 to R4 must match plus one
            // end.
            if (R2 == R3 && R3 == R4 && (R1 == R2 || R4 == R5)) Hand = 7;//FourOfKind
            else if (R1 == R2 && R4 == R5 && (R2 == R3 || R3 == R4)) Hand = 6;//FullHouse
            else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 4;//Straight
            else if (R1 == R2 && R2 == R3 || R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 3;//ThreeOfKind
            else if (R1 == R2 && R3 == R4 || R1 == R2 && R4 == R5 || R2 == R3 && R4 == R5) Hand = 2; //TwoPairs
            else if (R1 == R2 && R1 >= 9 || R2 == R3 && R2 >= 9 || R3 == R4 && R3 >= 9 || R4 == R5 && R4 >= 9) Hand = 1;//JacksAndBetter
        }
        return Hand;
    }


    /**
     * Returns 11 for a royal, 10 for four aces, 9 for a straight flush, 8 for four of rank 9 to
     * 11, 7 for four of rank 0 to 8, 6 for a full house, 5 for a flush, 4 for a straight, 3 for
     * three of a kind, 2 for two pairs, 1 for a pair of rank 9 or more and 0 otherwise. The
     * straight flush is 9 here but 8 in GetDoubleBonus.
     */
    int GetAcesAndFacesBonus(int C1, int C2, int C3, int C4, int C5)
    {
        int Hand = 0;
        int R1 = getRank(C1);
        int R2 = getRank(C2);
        int R3 = getRank(C3);
        int R4 = getRank(C4);
        int R5 = getRank(C5);
        int S1 = getSuit(C1);
        int S2 = getSuit(C2);
        int S3 = getSuit(C3);
        int S4 = getSuit(C4);
        int S5 = getSuit(C5);

        // Taken before the rank-only sort, while S1..S5 still match the cards.
        boolean Flush = (S1 == S2 && S2 == S3 && S3 == S4 && S4 == S5) ? true : false;

        if (R1 > R2) { R1 ^= R2; R2 ^= R1; R1 ^= R2; }
        if (R1 > R3) { R1 ^= R3; R3 ^= R1; R1 ^= R3; }
        if (R1 > R4) { R1 ^= R4; R4 ^= R1; R1 ^= R4; }
        if (R1 > R5) { R1 ^= R5; R5 ^= R1; R1 ^= R5; }
        if (R2 > R3) { R2 ^= R3; R3 ^= R2; R2 ^= R3; }
        if (R2 > R4) { R2 ^= R4; R4 ^= R2; R2 ^= R4; }
        if (R2 > R5) { R2 ^= R5; R5 ^= R2; R2 ^= R5; }
        if (R3 > R4) { R3 ^= R4; R4 ^= R3; R3 ^= R4; }
        if (R3 > R5) { R3 ^= R5; R5 ^= R3; R3 ^= R5; }
        if (R4 > R5) { R4 ^= R5; R5 ^= R4; R4 ^= R5; }

        if (Flush)
        {
            if (R1 == 8) Hand = 11;//RoyalFlush
            else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 9;//StraightFlush
            else Hand = 5; //Flush
        }
        else //no Flush
        {
            // R2 always belongs to a sorted four of a kind, whichever end the odd card takes, so
            // it names the quad's rank.
            if (R2 == R3 && R3 == R4 && (R1 == R2 || R4 == R5)) //FourOfKind
            {
                // For example, four rank-10 cards give R2 of 10, above 8, so the hand scores 8.
                // Four rank-8 cards score 7, and four rank-12 cards score 10.
                if (R2 == 12) Hand = 10; //All Aces
                else if (R2 <= 8) Hand = 7;  //2 through 10
                else Hand = 8; //Jacks, Queens, Kings
            }
            else if (R1 == R2 && R4 == R5 && (R2 == R3 || R3 == R4)) Hand = 6;//FullHouse
            else if (R1 == R2 - 1 && R2 == R3 - 1 && R3 == R4 - 1 && (R4 == R5 - 1 || (R1 == 0 && R5 == 12))) Hand = 4;//Straight
            else if (R1 == R2 && R2 == R3 || R2 == R3 && R3 == R4 || R3 == R4 && R4 == R5) Hand = 3;//ThreeOfKind
            else if (R1 == R2 && R3 == R4 || R1 == R2 && R4 == R5 || R2 == R3 && R4 == R5) Hand = 2; //TwoPairs
            else if (R1 == R2 && R1 >= 9 || R2 == R3 && R2 >= 9 || R3 == R4 && R3 >= 9 || R4 == R5 && R4 >= 9) Hand = 1;//JacksAndBetter
        }
        return Hand;
    }
}
