/*
 * Runs the double-up round after a winning hand: the player either collects the pending payout or
 * risks it on a card duel against the dealer. Tapping Double calls GameDoubleChoose, shows the new
 * cards, doubles game.paidTmp and waits for a card pick. Tapping a card at index 1 to 4 calls
 * GameDoubleTestWin and reveals the hand. When HandScreen reports the reveal animation finished
 * through doubleChoseAnimIsOver, a win offers another double and a loss returns to the main game
 * screen. Round progress is kept in the shared game.gamelogic2.gamestate, which setState and the
 * main game screen both read and write.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.ArrayList;

import static com.galvorio.videopoker_deluxe.GameState.*;

public class ScreenDoubleUp implements Screen, CallBackAnim {

    final MainGdxGame game;
    /**
     * Built with this screen as its CallBackAnim, so the end of its animations comes back through
     * the callback methods below.
     */
    public HandScreen handscreen;

    Stage stage;

    ImageButton btDoubleYes;
    ImageButton btDoubleNo;
    GameLogic gamelogic;
    private SpriteBatch batch;
    Label lbCredits;
    LableWithBlink lbDoubleAsk;
    Label lbWon;
    Label lbHand;
    Label lbDobleTo;
    /**
     * Five caption labels, one above each card; list index equals card index, with 0 being the
     * dealer's card.
     */
    ArrayList<Label> listLabelsChoose;

    public ScreenDoubleUp(final MainGdxGame _game) {
        game = _game;
        stage = new Stage(new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT));
        // Input is taken over as soon as the screen is constructed, not in show().
        Gdx.input.setInputProcessor(stage);

        handscreen = new HandScreen(stage, Assets.ListaCartasTexturas, this,0);
        // Reads game.cards at construction, so the dealt cards must already be in place.
        handscreen.updateCards(game.cards);

        initLabels();

        btDoubleYes = new ImageButton(new TextureRegionDrawable(Assets.ListaCartasTexturas.get("BtDouble")));
        btDoubleYes.setPosition(Assets.POS_SDOUBLE_BT_YES.x, Assets.POS_SDOUBLE_BT_YES.y);
        stage.addActor(btDoubleYes);
        btDoubleYes.setVisible(false);

        btDoubleNo = new ImageButton(new TextureRegionDrawable(Assets.ListaCartasTexturas.get("BtCollect")));
        btDoubleNo.setPosition(Assets.POS_SDOUBLE_BT_NO.x, Assets.POS_SDOUBLE_BT_NO.y);
        stage.addActor(btDoubleNo);
        btDoubleNo.setVisible(false);


        // Botón YES
        btDoubleYes.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The order matters: the hand is drawn first, then displayed, then the state
                // change hides both buttons so Double cannot be pressed twice.
                game.gamelogic2.GameDoubleChoose();
                handscreen.updateCardsDoubleChoose(game.gamelogic2.getHand());
                setState(GameState.DOUBLECHOOSE_4);
                // The pending payout doubles before the outcome is known; lbWon and lbDobleTo are
                // only refreshed when setState(DOUBLEWIN_5) runs after a win.
                game.paidTmp = game.paidTmp * 2;
                lbDoubleAsk.setText(Assets.TEXT_DOUBLE_SELECT_CARD);
                lbHand.setText("");

            }
        });

        // Botón NO
        btDoubleNo.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Collect pays the current pending amount into credits, resets the round to INIT_0
                // and refreshes the main screen before handing control back.
                game.updateCredits(game.paidTmp);
                game.gamelogic2.gamestate = INIT_0;
                game.setScreen(game.screenGame);
                game.screenGame.updateButtons();
                game.screenGame.updateLabels();
                game.screenGame.handscreen.hideHold();
            }
        });

        // Zona táctil de las cartas: la carta 0 es la del dealer
        Image bt_cartas = new Image();

        bt_cartas.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // x is local to bt_cartas, which starts at 0, so the 10-pixel left margin is
                // removed before dividing by the card width; with x = 10 + 2.5 * CARD_WIDTH this
                // gives 2. A tap left of the margin truncates to 0 and is ignored.
                int card0_4 = (int) ((x - 10) / Assets.CARD_WIDTH);
                // Taps right of the fifth card are clamped onto card 4.
                if (card0_4 > 4) card0_4 = 4;
                // Card 0 belongs to the dealer and cannot be chosen.
                if (card0_4 > 0) {

                    // Picks are only honoured while a choice is pending, so taps after the reveal
                    // do nothing.
                    if (game.gamelogic2.gamestate == DOUBLECHOOSE_4) {
                        handscreen.showSelectAt(card0_4);
                        game.gamelogic2.GameDoubleTestWin(card0_4);
                        handscreen.updateCardsDoubleChooseEnd(game.gamelogic2.getHand());
                        // Every caption is cleared first so only the dealer and the chosen card
                        // stay labelled.
                        for (int i = 0; i < 5; i++)
                            listLabelsChoose.get(i).setText("");
                        listLabelsChoose.get(0).setText("DEALER");
                        listLabelsChoose.get(card0_4).setText("PLAYER");
                        game.screenGame.handscreen.updateHeldLabelForHold(card0_4);
                    }

                }

                // Returning false means this listener receives no touchUp or drag events for the
                // gesture.
                return false;
            }
        });

        bt_cartas.setWidth(Assets.VIRTUAL_WIDTH);
        bt_cartas.setHeight(Assets.CARD_HEIGHT);
        bt_cartas.setX(0);
        bt_cartas.setY(Assets.POS_CARD_Y);
        bt_cartas.setTouchable(Touchable.enabled);
        stage.addActor(bt_cartas);

        // Must come last, because setState touches the buttons and labels created above.
        setState(DOUBLEASK_3);
    }


    /**
     * Builds the five card captions plus the help, credit, prompt, amount and hand-name labels. It
     * reads game.paidTmp and game.HandName once here, so these values must be set before this
     * screen is constructed.
     */
    public void initLabels() {
        // Labels de los Holds

        listLabelsChoose = new ArrayList<Label>();
        Label.LabelStyle lbStyleHeld = new Label.LabelStyle();
        lbStyleHeld.font = Assets.font14b;
        lbStyleHeld.fontColor = Color.WHITE;
        for (int i = 0; i < 5; i++) {
            Label lbChoose = new Label("", lbStyleHeld);
            // The x offset of 10 plus CARD_WIDTH * i matches the hit-test formula in the card
            // touch listener, so each caption sits above the card it names.
            lbChoose.setPosition(10 + Assets.CARD_WIDTH * i, Assets.POS_CARD_Y + 140);
            lbChoose.setVisible(true);
            listLabelsChoose.add(lbChoose);
            stage.addActor(lbChoose);
        }


        // Label de los estados
        Label.LabelStyle lbStyleStatus = new Label.LabelStyle();
        lbStyleStatus.font = Assets.fontStatus;

        Label.LabelStyle lbStyleInfo = new Label.LabelStyle();
        lbStyleInfo.font = Assets.font20b;

        Label.LabelStyle lbStyleHELP = new Label.LabelStyle();
        lbStyleHELP.font = Assets.font20b;

        Label lbHELP1 = new Label(Assets.TEXT_DOUBLE_HELP1, lbStyleHELP);
        lbHELP1.setPosition(Assets.POS_SDOUBLE_HELP.x, Assets.POS_SDOUBLE_HELP.y);
        lbHELP1.setWidth(460);
        lbHELP1.setWrap(true);
        lbHELP1.setAlignment(Align.center);

        stage.addActor(lbHELP1);

        Label lbHELP2 = new Label(Assets.TEXT_DOUBLE_HELP2, lbStyleHELP);
        lbHELP2.setPosition(Assets.POS_SDOUBLE_HELP.x, Assets.POS_SDOUBLE_HELP.y - 26);
        lbHELP2.setWidth(460);
        lbHELP2.setWrap(true);
        lbHELP2.setAlignment(Align.center);

        stage.addActor(lbHELP2);

        // The credit text is formatted once here and is not refreshed anywhere in this class.
        lbCredits = new Label(String.format(Assets.TEXT_SDOUBLE_CREDITS, game.getCredits_machine()), lbStyleStatus);
        lbCredits.setPosition(Assets.POS_SDOUBLE_CREDITS.x, Assets.POS_SDOUBLE_CREDITS.y);
        lbCredits.setWidth(440);
        lbCredits.setAlignment(Align.center);

        stage.addActor(lbCredits);


        lbDoubleAsk = new LableWithBlink(Assets.TEXT_DOUBLE_ASK, lbStyleStatus);
        lbDoubleAsk.setPosition(Assets.POS_SDOUBLE_DOUBLE_ASK.x, Assets.POS_SDOUBLE_DOUBLE_ASK.y);
        lbDoubleAsk.setWidth(440);
        lbDoubleAsk.setAlignment(Align.center);


        stage.addActor(lbDoubleAsk);

        lbWon = new Label(Assets.TEXT_DOUBLE_HAVE_WON + "    " + game.paidTmp, lbStyleInfo);
        lbWon.setPosition(Assets.POS_SDOUBLE_HAVE_WON.x, Assets.POS_SDOUBLE_HAVE_WON.y);
        lbWon.setWidth(440);
        lbWon.setAlignment(Align.center);


        stage.addActor(lbWon);

        // Shows the amount a successful double would pay; a pending 10 shows 20.
        lbDobleTo = new Label(Assets.TEXT_DOUBLE_UP_TO + "    " + game.paidTmp * 2, lbStyleInfo);
        lbDobleTo.setPosition(Assets.POS_SDOUBLE_DOUBLE_UP.x, Assets.POS_SDOUBLE_DOUBLE_UP.y);
        lbDobleTo.setWidth(440);
        lbDobleTo.setAlignment(Align.center);


        stage.addActor(lbDobleTo);


        lbHand = new Label(game.HandName, lbStyleInfo);
        lbHand.setPosition(Assets.POS_SDOUBLE_HAND.x, Assets.POS_SDOUBLE_HAND.y);
        lbHand.setWidth(440);
        lbHand.setAlignment(Align.center);


        stage.addActor(lbHand);
    }

    /**
     * Writes the state into the shared game logic, then updates the UI only for the three
     * double-up states; any other value just sets the field. DOUBLEASK_3 and DOUBLEWIN_5 show both
     * buttons. DOUBLEWIN_5 also redraws the amounts from the already doubled paidTmp, so a pending
     * 20 shows 20 won and 40 on the next double.
     */
    public void setState(GameState gameState) {
        game.gamelogic2.gamestate = gameState;
        if (gameState == DOUBLEASK_3) {
            btDoubleNo.setVisible(true);
            btDoubleYes.setVisible(true);
            lbDoubleAsk.setText(Assets.TEXT_DOUBLE_ASK);
        } else if (gameState == DOUBLECHOOSE_4) {
            btDoubleNo.setVisible(false);
            btDoubleYes.setVisible(false);
            lbDoubleAsk.setText(Assets.TEXT_DOUBLE_SELECT_CARD);
            lbHand.setText("");
            for (int i = 0; i < 5; i++)
                listLabelsChoose.get(i).setText("");
        } else if (gameState == DOUBLEWIN_5) {
            btDoubleNo.setVisible(true);
            btDoubleYes.setVisible(true);
            lbDoubleAsk.setText(Assets.TEXT_DOUBLE_ASK);
            lbWon.setText(Assets.TEXT_DOUBLE_HAVE_WON + "    " + String.valueOf(game.paidTmp));
            lbDobleTo.setText(Assets.TEXT_DOUBLE_UP_TO + "    " + String.valueOf(game.paidTmp * 2));
        }

    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);



        // The stage is advanced and drawn between these begin and end calls.
        game.batch.begin();

        // Update the actors, with the step capped at 1/30 s
        stage.act(Math.min(delta, 1 / 30f));

        // And the objects are drawn on the screen
        stage.draw();
        game.batch.end();

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera, so the fixed virtual area stays centred and
        // letterboxed after a resize.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Only the stage is released here; textures and fonts come from Assets and are not
        // disposed by this screen.
        stage.dispose();
    }

    @Override
    public void dealAnimIsOver() {

    }

    @Override
    public void drawAnimIsOver() {

    }

    @Override
    public void doubleAnimIsOver() {


    }

    /**
     * Invoked by HandScreen once the choose reveal finishes. The result relies on
     * GameDoubleTestWin having set the state: only DOUBLEWIN_5 counts as a win, and any other
     * value is handled as a loss.
     */
    @Override
    public void doubleChoseAnimIsOver() {
        if (game.gamelogic2.gamestate == DOUBLEWIN_5) {
            setState(DOUBLEWIN_5);
            System.out.println("Win:  ");
        } else {
            System.out.println("Lose  ");
            // On a loss nothing is credited, the main screen's hand name is cleared, and it is
            // redrawn with the game logic's current hand before becoming active.
            game.gamelogic2.gamestate = INIT_0;
            game.screenGame.lbHandName.setText("");
            game.screenGame.updateButtons();
            game.screenGame.updateLabels();
            game.screenGame.handscreen.updateCards(game.gamelogic2.getHand());
            game.setScreen(game.screenGame);
        }
    }
}
