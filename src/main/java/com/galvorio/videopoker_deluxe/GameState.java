package com.galvorio.videopoker_deluxe;

/**
 * GameLogic itself never sets DOUBLEASK_3.
 */
public enum GameState {
  INIT_0,   //Screen with dealer
  WDEAL_1,  //Screen with credits and bet bt
  WDRAW_2,  //After deal Screen with winning bt 
  DOUBLEASK_3,   //Yes/No Double
  DOUBLECHOOSE_4, //Choose a card to double 
  DOUBLEWIN_5,    //You have won
  
}
