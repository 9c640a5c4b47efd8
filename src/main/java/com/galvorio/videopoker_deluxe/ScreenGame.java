/*
 * The main video poker table screen puts buttons, meter labels, a six-column pay table and a touch
 * strip over the cards on one scene2d Stage, and sends player actions to game.gamelogic2 and the
 * HandScreen. A round runs deal(), then a HandScreen animation, then dealAnimIsOver, which shows
 * DRAW; in state WDRAW_2 the card taps set holds; then draw(), then drawAnimIsOver, which looks up
 * the winning payline and either credits the win or opens ScreenDoubleUp. The fields bet, paid and
 * max_credits are shared by the listeners, render and the callbacks, and updateLabels is called
 * after they change so the labels and the Android saves stay in step. show reloads the sound,
 * auto-hold and double-up preferences each time the screen becomes current.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.galvorio.poker.Payline;

import java.util.ArrayList;

/**
 * Implements CallBackAnim and passes itself to HandScreen, so the round moves forward in the
 * *AnimIsOver methods and not in the button listeners.
 */
public class ScreenGame implements Screen,CallBackAnim{

    ////// Buttons //////
    TextButton btBetOne;
    TextButton btBetMax;
    TextButton btDeal;
    TextButton btDraw;
    TextButton btSettings;
    TextButton btMoreGames;

    /////// Labels ///////

    private boolean sound_enabled;
    /**
     * Copied into game.gamelogic2 only in show; setAutoHold alone does not reach the game logic.
     */
    private boolean auto_hold;
    /**
     * Chooses in drawAnimIsOver between paying at once and moving to ScreenDoubleUp.
     */
    private boolean double_up;

    Label lbMachineName;
    LabelWithPrefix lbCreditsValue;
    LabelWithPrefix lbBetValue;
    LabelWithPrefix lbPaidValue;

    LableWithBlink lbStatus;

    /**
     * Set to 0 by deal and again at the start of a win; it holds the win only when double-up is
     * off.
     */
    int paid=0; // payoff by poker hand
    int bet=1; //value of bet selected by player
    /**
     * Bet One wraps past this value, but render only has highlight rectangles for bets 1 to 5.
     */
    public static int BET_MAX=5; //value of bet max allowed
    /**
     * updateLabels only ever raises this; setMax_credits lets the caller seed it with a stored
     * best.
     */
    int max_credits=0;// maximum credits obtained by player
    int tipo_carta=0; // type of cards selected
    /**
     * Reloaded from preferences and incremented at the end of every deal animation, so the stored
     * count is the source of truth.
     */
    int numGames=0; // number of games played


    final MainGdxGame game;
    Stage stage;
    private Camera camera;
    private Viewport viewport;
    public HandScreen handscreen; //Screen with poker cards

    //pay table colors
    Label.LabelStyle lbStylePayTableNormal; //normal colos
    Label.LabelStyle lbStylePayTableSelected; //selected color

    /**
     * Draws the pay table rectangles under the stage in render; it is freed in dispose.
     */
    ShapeRenderer renderer;
    Texture texStatus; // status label background
    ///pay table Columns
    Label lbcolon0;
    Label lbcolon1;
    Label lbcolon2;
    Label lbcolon3;
    Label lbcolon4;
    Label lbcolon5;

    //// Sounds used in the game ////
    public static Sound som_dar_cartas;
    public static Sound som_ganhar;
    public static Sound som_hold;
    public static Sound som_bet1;
    public static Sound som_bet5;


    public ScreenGame(final MainGdxGame _game) {
        game = _game;

        // The stage scales the fixed virtual resolution into the window with letterboxing, and its
        // camera is also used to project the ShapeRenderer.
        stage = new Stage(new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT));
        viewport = new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT);
        // Set again in show, so input comes back here after another screen took it.
        Gdx.input.setInputProcessor(stage);

        initButtons();
        // Bet One steps the bet and wraps, for example 5 becomes 1 and 3 becomes 4, with BET_MAX
        // at 5; it does not deal.
        btBetOne.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                System.out.println("btBetOne");
                if(sound_enabled) {
                    som_bet1.play();
                }
                // Bet One cycles 1..BET_MAX and wraps back to 1 after it.
                if(bet+1>BET_MAX) {
                    bet=1;
                }
                else {
                    bet++;
                }
                updateLabels();

            }
        });
        // Max Bet sets the bet and deals at once; if credits are too low, deal goes to the bank
        // screen and the bet stays at the maximum.
        btBetMax.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                bet=BET_MAX;
                if(sound_enabled) {
                    som_bet5.play();
                }
                updateLabels();
                deal();

            }
        });
        btDeal.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                deal();
            }
        });
        btDraw.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                draw();
            }
        });
        btSettings.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                game.setScreen(game.screenOptions);
            }
        });

        // The HandScreen gets this screen as its callback target, which is how dealAnimIsOver and
        // drawAnimIsOver reach this class.
        handscreen=new HandScreen(stage,Assets.ListaCartasTexturas,this,0);

        //Listener for hold or non-hold cards
        Image bt_cartas=new Image();
        bt_cartas.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The strip starts at x 0 and the cards start 10 units in; for example x = 10 +
                // 2.5 × CARD_WIDTH gives card 2. A tap left of 10 gives a value between -1 and 0,
                // which the int cast truncates to 0.
                int card=(int)((x-10f)/Assets.CARD_WIDTH);
                if(card>4) card=4; //touches right of the last card still select the 5th card
                // Holds are only taken while the game waits for the draw; taps in other states are
                // ignored.
                if(game.gamelogic2.gamestate==GameState.WDRAW_2) {
                    if (sound_enabled) {
                        som_hold.play();
                    }
                    game.gamelogic2.SetHold(card);
                    handscreen.setHold(card);
                    updateLabels();
                    updateButtons();

                }
                // Returning false means this listener does not claim the touch, so it gets no
                // touchUp or drag events.
                return false;
            }
        });
        bt_cartas.setWidth(Assets.VIRTUAL_WIDTH);
        bt_cartas.setHeight(Assets.CARD_HEIGHT);
        bt_cartas.setX(0);
        bt_cartas.setY(Assets.POS_CARD_Y);
        bt_cartas.setTouchable(Touchable.enabled);
        stage.addActor(bt_cartas);

        // style pay table fixed text
        lbStylePayTableNormal=new Label.LabelStyle();
        lbStylePayTableNormal.font=Assets.font14b;
        lbStylePayTableNormal.fontColor=Color.YELLOW;
        // style pay table selected text
        lbStylePayTableSelected=new Label.LabelStyle();
        lbStylePayTableSelected.font=Assets.font14b;
        lbStylePayTableSelected.fontColor=Color.RED;

        // Column 0 is aligned top-left, the others top-right; each label sits 5 units right of its
        // column anchor.
        lbcolon0=new Label("",lbStylePayTableNormal);
        lbcolon0.setPosition(Assets.POS_PAYTABLE_COL0.x+5,Assets.POS_PAYTABLE_COL0.y);
        lbcolon0.setAlignment(Align.topLeft);
        stage.addActor(lbcolon0);

        lbcolon1=new Label("",lbStylePayTableNormal);
        lbcolon1.setPosition(Assets.POS_PAYTABLE_COL1.x+5,Assets.POS_PAYTABLE_COL1.y);
        lbcolon1.setAlignment(Align.topRight);
        stage.addActor(lbcolon1);

        lbcolon2=new Label("",lbStylePayTableNormal);
        lbcolon2.setPosition(Assets.POS_PAYTABLE_COL2.x+5,Assets.POS_PAYTABLE_COL2.y);
        lbcolon2.setAlignment(Align.topRight);
        stage.addActor(lbcolon2);

        lbcolon3=new Label("",lbStylePayTableNormal);
        lbcolon3.setPosition(Assets.POS_PAYTABLE_COL3.x+5,Assets.POS_PAYTABLE_COL3.y);
        lbcolon3.setAlignment(Align.topRight);
        stage.addActor(lbcolon3);

        lbcolon4=new Label("",lbStylePayTableNormal);
        lbcolon4.setPosition(Assets.POS_PAYTABLE_COL4.x+5,Assets.POS_PAYTABLE_COL4.y);
        lbcolon4.setAlignment(Align.topRight);
        stage.addActor(lbcolon4);

        lbcolon5=new Label("",lbStylePayTableNormal);
        lbcolon5.setPosition(Assets.POS_PAYTABLE_COL5.x+5,Assets.POS_PAYTABLE_COL5.y);
        lbcolon5.setAlignment(Align.topRight);
        stage.addActor(lbcolon5);

        // initLabels must run before updateLabels, which writes into the labels it creates.
        initLabels();
        updateLabels();
        initSound();

        renderer=new ShapeRenderer();
    }
    /**
     * Creates the four play buttons and the options button; DRAW starts hidden because the first
     * state offers betting and dealing.
     */
    public void initButtons() {
        btBetOne = new TextButton("BET 1", Assets.lbStyleButtonsYellow);
        btBetOne.setPosition(Assets.POS_BT_BETONE.x, Assets.POS_BT_BETONE.y);
        btBetOne.setWidth(Assets.BUTTON_WIDTH);
        btBetOne.setHeight(Assets.BUTTON_HEIGHT);
        btBetOne.setBackground(Assets.skinBtGray.getDrawable("background"));
        stage.addActor(btBetOne);

        btBetMax = new TextButton("MAX BET", Assets.lbStyleButtonsYellow);
        btBetMax.setPosition(Assets.POS_BT_BETMAX.x, Assets.POS_BT_BETMAX.y);
        btBetMax.setWidth(Assets.BUTTON_WIDTH);
        btBetMax.setHeight(Assets.BUTTON_HEIGHT);
        btBetMax.setBackground(Assets.skinBtGray.getDrawable("background"));

        stage.addActor(btBetMax);

        btDeal = new TextButton("DEAL", Assets.lbStyleButtonsYellow);
        btDeal.setPosition(Assets.POS_BT_DEAL.x, Assets.POS_BT_DEAL.y);
        btDeal.setWidth(Assets.BUTTON_WIDTH);
        btDeal.setHeight(Assets.BUTTON_HEIGHT);
        btDeal.setBackground(Assets.skinBtYellow.getDrawable("background"));
        stage.addActor(btDeal);

        btDraw = new TextButton("DRAW", Assets.lbStyleButtonsYellow);
        btDraw.setPosition(Assets.POS_BT_DRAW.x, Assets.POS_BT_DRAW.y);
        btDraw.setWidth(Assets.BUTTON_WIDTH);
        btDraw.setHeight(Assets.BUTTON_HEIGHT);
        btDraw.setBackground(Assets.skinBtYellow.getDrawable("background"));
        btDraw.setVisible(false);
        stage.addActor(btDraw);

        btSettings = new TextButton("OPTIONS", Assets.lbStyleButtonsGray);
        btSettings.setPosition(Assets.POS_BT_SETTINGS.x, Assets.POS_BT_SETTINGS.y);
        btSettings.setWidth(Assets.BUTTON_WIDTH);
        btSettings.setHeight(Assets.BUTTON_HEIGHT);
        stage.addActor(btSettings);

    }
    /**
     * Builds the status, meter, machine-name and hand-name labels; texStatus is kept in a field so
     * dispose can free it.
     */
    public void initLabels() {
        Label.LabelStyle lbStyleInfo=new Label.LabelStyle();
        lbStyleInfo.font=Assets.font20b;

        texStatus=new Texture("data/images/blue.png");
        // A NinePatch with all splits at 0 stretches the whole image as the status background.
        NinePatch ninePatchStatus=new NinePatch(texStatus, 0, 0, 0, 0);
        Skin skin=new Skin();
        skin.add("background",ninePatchStatus);
        Label.LabelStyle lbStyleStatus=new Label.LabelStyle();
        lbStyleStatus.font=Assets.fontStatus;
        lbStyleStatus.background =skin.getDrawable("background");

        Label.LabelStyle lbStyleWin=new Label.LabelStyle();
        lbStyleWin.font=Assets.font20b;

        Label.LabelStyle lbStyleMachineName=new Label.LabelStyle();
        lbStyleMachineName.font=Assets.font20b;
        lbMachineName=new Label("",lbStyleMachineName);
        lbMachineName.setPosition(Assets.POS_MACHINE_NAME.x,Assets.POS_MACHINE_NAME.y);
        lbMachineName.setWidth(460f);
        lbMachineName.setAlignment(Align.center);
        stage.addActor(lbMachineName);

        lbStatus=new LableWithBlink(Assets.TEXT_PLAY,lbStyleStatus);
        lbStatus.setPosition(Assets.POS_STATUS.x,Assets.POS_STATUS.y);
        lbStatus.setWidth(340f);
        lbStatus.setAlignment(Align.center);
        stage.addActor(lbStatus);

        lbBetValue=new LabelWithPrefix(Assets.TEXT_LABEL_BET,String.valueOf(bet),lbStyleInfo);
        lbBetValue.setPosition(Assets.POS_LABEL_BET.x,Assets.POS_LABEL_BET.y);
        lbBetValue.setAlignment(Align.center);
        stage.addActor(lbBetValue);

        // Right-aligned text, but its x is reset each frame in render.
        lbCreditsValue=new LabelWithPrefix(Assets.TEXT_LABEL_CREDIT,String.valueOf(game.getCredits_machine()),lbStyleInfo);
        lbCreditsValue.setPosition(Assets.POS_LABEL_CREDIT.x,Assets.POS_LABEL_CREDIT.y);
        lbCreditsValue.setAlignment(Align.right);
        stage.addActor(lbCreditsValue);

        lbPaidValue=new LabelWithPrefix(Assets.TEXT_LABEL_WIN,"0",lbStyleInfo);
        lbPaidValue.setPosition(Assets.POS_LABEL_WIN.x,Assets.POS_LABEL_WIN.y);
        lbPaidValue.setAlignment(Align.left);
        stage.addActor(lbPaidValue);

        // Sits 30 units below the double-up hand position and shows the dealt or winning hand
        // name.
        lbHandName=new Label("",lbStyleMachineName);
        lbHandName.setPosition(Assets.POS_SDOUBLE_HAND.x,Assets.POS_SDOUBLE_HAND.y-30);
        lbHandName.setWidth(440f);
        lbHandName.setAlignment(Align.center);
        lbHandName.setColor(Color.YELLOW);

        stage.addActor(lbHandName);

    }
    Label lbHandName;
    /**
     * Expects machine.getLists() to hold at least six strings, one per pay table column in order;
     * a shorter list throws IndexOutOfBoundsException.
     */
    public void updatePayTableMain() {
        ArrayList<String> payoffList=game.machine.getLists();
        lbcolon0.setText(payoffList.get(0));
        lbcolon1.setText(payoffList.get(1));
        lbcolon2.setText(payoffList.get(2));
        lbcolon3.setText(payoffList.get(3));
        lbcolon4.setText(payoffList.get(4));
        lbcolon5.setText(payoffList.get(5));
        lbMachineName.setText(game.machine_name);

    }
    /**
     * If credits are below the bet, for example 3 credits with bet 5, it opens the bank screen and
     * returns without charging or dealing. Otherwise it takes the bet before the logic deals. The
     * buttons stay hidden until dealAnimIsOver calls updateButtons.
     */
    public void deal() {
        if(game.getCredits_machine()<bet) {
            game.setScreen(game.screenBank);
            return;
        }
        if(sound_enabled) {
            som_dar_cartas.play();
        }
        hideAllButtons();
        lbHandName.setText("");
        lbStatus.setVisible(false);
        // The credit label is not refreshed here; dealAnimIsOver calls updateLabels after the
        // animation.
        game.updateCredits(-bet);
        game.gamelogic2.deal();
        paid=0;

        handscreen.updateCardsDeal(game.gamelogic2.getHand());
    }
    /**
     * Hides the buttons so no second draw or deal can start during the animation; scoring happens
     * in drawAnimIsOver.
     */
    public void draw(){
        hideAllButtons();
        game.gamelogic2.draw();
        handscreen.updateCardsDraw(game.gamelogic2.getHand());
    }
    /**
     * Same preferences store as MainGdxGame.PREFS_NAME; it is used here only for the game count.
     */
    protected Preferences getPrefs() {
        return Gdx.app.getPreferences(MainGdxGame.PREFS_NAME);
    }
    @Override
    public void dispose() {
        stage.dispose();
        renderer.dispose();
        texStatus.dispose();
        som_dar_cartas.dispose();
        som_ganhar.dispose();
        som_hold.dispose();
        som_bet1.dispose();
        som_bet5.dispose();
    }
    @Override
    public void resize(int width, int height)
    {
        // Passing true recenters the camera on the virtual area after each window size change.
        stage.getViewport().update(width,height,true);
        viewport.update(width,height,true);


    }
    @Override
    public void pause() {
    }
    @Override
    public void resume() {
    }

    /**
     * The sounds are static, so each new ScreenGame reloads them and replaces the ones the
     * previous instance loaded and released in dispose.
     */
    public void initSound() {
        som_dar_cartas=Gdx.audio.newSound(Gdx.files.internal("data/sounds/dar_cartas.ogg"));
        som_ganhar=Gdx.audio.newSound(Gdx.files.internal("data/sounds/win.ogg"));
        som_hold=Gdx.audio.newSound(Gdx.files.internal("data/sounds/hold.ogg"));
        som_bet1=Gdx.audio.newSound(Gdx.files.internal("data/sounds/sb_coin.ogg"));
        som_bet5=Gdx.audio.newSound(Gdx.files.internal("data/sounds/sb_coin3.ogg"));

    }
    /**
     * Refreshes the three meters on every call; on Android it also saves credits and raises the
     * saved maximum only when credits pass max_credits.
     */
    public void updateLabels() {
        lbBetValue.UpdateText(String.valueOf(bet));
        lbCreditsValue.UpdateText(String.valueOf(game.getCredits_machine()));
        lbPaidValue.UpdateText(String.valueOf(paid));
        //Save credits through the handler only on ANDROID
        if( Gdx.app.getType()== Application.ApplicationType.Android) {
            game.handler.saveCredits(game.machine_name,game.getCredits_machine());
        }
        if(game.getCredits_machine()>max_credits) {
            max_credits=game.getCredits_machine();
            if( Gdx.app.getType()== Application.ApplicationType.Android) {
                game.handler.saveMaxCredits(game.getCredits_machine());
            }
        }
    }
    
    public void hideAllButtons() {
        btBetOne.setVisible(false);
        btBetMax.setVisible(false);
        btDeal.setVisible(false);
        btDraw.setVisible(false);
    }
    /**
     * Sets button and status visibility from the logic's state; a state not listed here leaves the
     * visibility as it was. Only INIT_0 changes the status text.
     */
    public void updateButtons() {
        if (game.gamelogic2.gamestate == GameState.INIT_0) {
            btBetOne.setVisible(true);
            btBetMax.setVisible(true);
            btDeal.setVisible(true);
            btDraw.setVisible(false);
            lbStatus.setVisible(true);
            lbStatus.setText(Assets.TEXT_BEGIN);
        }
        else if (game.gamelogic2.gamestate == GameState.WDEAL_1) {
            btBetOne.setVisible(true);
            btBetMax.setVisible(true);
            btDeal.setVisible(true);
            btDraw.setVisible(false);
            lbStatus.setVisible(true);
        }
        else if (game.gamelogic2.gamestate == GameState.WDRAW_2) {
            btBetOne.setVisible(false);
            btBetMax.setVisible(false);
            btDeal.setVisible(false);
            btDraw.setVisible(true);
            lbStatus.setVisible(false);
        }
        else if (game.gamelogic2.gamestate == GameState.DOUBLEASK_3) {
            btBetOne.setVisible(false);
            btBetMax.setVisible(false);
            btDeal.setVisible(false);
            btDraw.setVisible(false);
            lbStatus.setVisible(false);
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Keeps the credit label's right edge 10 units from the screen edge as its width changes
        // with the number of digits.
        lbCreditsValue.setX(Assets.VIRTUAL_WIDTH-10f-lbCreditsValue.getWidth());
        //Pay table background and the highlighted bet column
        renderer.setProjectionMatrix(stage.getCamera().combined);

        renderer.begin(ShapeRenderer.ShapeType.Filled);
        renderer.setColor(0f,0f,0.5f,1f);

        // The negative height draws the panel downward from POS_Y_VALUE_COLS, matching the
        // top-aligned column labels.
        renderer.rect(Assets.POS_PAYTABLE_COL0.x,Assets.POS_Y_VALUE_COLS,Assets.POS_COLS_LENGTH,game.paytable_heigth*-1);
        renderer.setColor(Color.RED);
        // Fills the column for the current bet in red; column N is offset 40 units left of its
        // label anchor, the same as the outlines.
        if(bet==1) {
            renderer.rect(Assets.POS_PAYTABLE_COL1.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);
        }
        else if(bet==2) {
            renderer.rect(Assets.POS_PAYTABLE_COL2.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);
        }
        else if(bet==3) {
            renderer.rect(Assets.POS_PAYTABLE_COL3.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);
        }
        else if(bet==4) {
            renderer.rect(Assets.POS_PAYTABLE_COL4.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);
        }
        else if(bet==5) {
            renderer.rect(Assets.POS_PAYTABLE_COL5.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);

        }

        renderer.end();

        // Yellow outlines are drawn over the fills for the whole table and each of the five bet
        // columns.
        renderer.begin(ShapeRenderer.ShapeType.Line);

        renderer.setColor(Color.YELLOW);

        renderer.rect(Assets.POS_PAYTABLE_COL0.x,Assets.POS_Y_VALUE_COLS,Assets.POS_COLS_LENGTH,game.paytable_heigth*-1);
        renderer.rect(Assets.POS_PAYTABLE_COL1.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);
        renderer.rect(Assets.POS_PAYTABLE_COL2.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);
        renderer.rect(Assets.POS_PAYTABLE_COL3.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);
        renderer.rect(Assets.POS_PAYTABLE_COL4.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);
        renderer.rect(Assets.POS_PAYTABLE_COL5.x-40,Assets.POS_Y_VALUE_COLS,Assets.POS_DISTANCE_BETWEEN_COLS,game.paytable_heigth*-1);

        renderer.end();


        game.batch.begin();
        // Caps each step at 1/30 s, so a 0.2 s stall moves animations forward by only about 0.033
        // s.
        stage.act(Math.min(delta, 1 / 30f));
        stage.draw();
        game.batch.end();


    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        sound_enabled=game.prefs.getBoolean("sound",true);
        auto_hold=game.prefs.getBoolean("autohold",false);
        double_up=game.prefs.getBoolean("doubleup",true);
        game.gamelogic2.auto_hold=auto_hold;
        updatePayTableMain();
        updateLabels();
    }

    @Override
    public void hide() {

    }
    /**
     * These setters only store values; show replaces the three flags from preferences the next
     * time it runs.
     */
    public void setSound(boolean sound) {
        sound_enabled=sound;
    }
    public void setAutoHold(boolean _auto_hold) {
        auto_hold=_auto_hold;
    }
    public void setDouble(boolean _double_up) {
        double_up=_double_up;
    }
    /**
     * Stored only; nothing in this class reads tipo_carta.
     */
    public void setTipo_carta(int _tipo_carta) {
        tipo_carta=_tipo_carta;
    }
    public void setMax_credits(int _max_credits) {
        max_credits=_max_credits;
    }
    @Override
    public void dealAnimIsOver() {
        updateButtons();
        updateLabels();
        // Adds this finished deal to the count stored in the "Default" preferences, flushing at
        // once.
        numGames=getPrefs().getInteger("numgames",0)+1;
        getPrefs().putInteger("numgames",numGames );
        getPrefs().flush();
        //numGames is sent through the handler only on ANDROID
        if( Gdx.app.getType()== Application.ApplicationType.Android) {
            game.handler.sendNumGames( numGames);
        }
        // Shows the name of the dealt hand before any cards are held or drawn.
        lbHandName.setText(game.gamelogic2.getHandName());
    }
    @Override
    public void drawAnimIsOver() {
        int payLine=game.gamelogic2.getPayoffindex();
        if(payLine>=0) {
            if (sound_enabled) {
                som_ganhar.play();
            }
            Payline p =(Payline) game.payofftable.get(game.gamelogic2.getPayoffindex());
            paid = 0;
            game.cards = game.gamelogic2.getHand();
            //set payoff on hand
            if(bet==BET_MAX) {
                game.paidTmp=p.getMultipleMax();
            }
            else {
                game.paidTmp=p.getMultiple()*bet;
            }

            lbHandName.setText(p.getName());
            game.HandName=p.getName();

            // With double-up on, the win waits in game.paidTmp for ScreenDoubleUp, which is built
            // new for each win; paid stays 0 and no credits are added here.
            if(double_up) {
                game.setScreen(new ScreenDoubleUp(game));
            }
            else {
                paid = game.paidTmp;
                game.updateCredits(paid);
            }

        }
        else {
            lbHandName.setText("");
        }
        // Runs for wins and losses alike, so credits are saved and the betting buttons come back
        // for the next round.
        updateLabels();
        updateButtons();

    }
    @Override
    public void doubleAnimIsOver() {

    }
    @Override
    public void doubleChoseAnimIsOver() {

    }

}
