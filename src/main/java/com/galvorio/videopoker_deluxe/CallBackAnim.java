/*
 * Completion hooks, one per animation: draw, deal, double-choose, double.
 */
package com.galvorio.videopoker_deluxe;

public interface CallBackAnim { 
    void drawAnimIsOver();            
    void dealAnimIsOver();
    void doubleChoseAnimIsOver();
    void doubleAnimIsOver();
}
