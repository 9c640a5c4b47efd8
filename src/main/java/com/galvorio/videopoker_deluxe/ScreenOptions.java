/*
 * Settings screen that keeps four boolean settings in fields, loaded from game.prefs under the
 * keys sound, autohold, doubleup and animations. Three of them are bound to checkbox-style image
 * buttons whose listeners only update the fields. hide() writes all four back and flushes, so
 * changes reach storage when the screen is left. show() reloads the fields from prefs and
 * refreshes the selected-machine label, because ScreenMoreGames can change game.machine_name. Two
 * text buttons lead to the machine chooser and back to the game screen.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ScreenOptions implements Screen {

    final MainGdxGame game;

    Stage stage;
    private Viewport viewport;

    private static final String PREFS_NAME = "Default";

    /**
     * Checkbox-style toggles for sound, double up and auto hold; Animations has no toggle.
     */
    ImageButton chSound,chDouble,chAutoHold,chAnimations;

    /**
     * Boxed copies of the settings, filled from getBoolean, so they are never null after
     * construction or show().
     */
    Boolean Sound,AutoHold,DoubleUp,Animations;

    Label lbGame,lbAutoHold,lbDouble,lbSound, lbTitle;

    Image imgGame;

    ScreenOptions(final MainGdxGame _game){

        game = _game;

        stage = new Stage(new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT));
        viewport = new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT);


        // Loading settings
        Sound = game.prefs.getBoolean("sound",true);
        // Defaults when a key is absent: sound on, auto hold off, double up on, animations on.
        AutoHold = game.prefs.getBoolean("autohold",false);
        DoubleUp = game.prefs.getBoolean("doubleup",true);
        Animations = game.prefs.getBoolean("animations",true);

        Label.LabelStyle lbStyleTitle = new Label.LabelStyle();
        lbStyleTitle.font = Assets.font20b;
        lbTitle = new Label("",lbStyleTitle);
        lbTitle.setPosition(Assets.POS_MACHINE_NAME.x,Assets.POS_MACHINE_NAME.y);

        // Up and down use the off image and the checked state uses the on image, so the picture
        // follows isChecked().
        chSound = new ImageButton(new TextureRegionDrawable(Assets.chOff), new TextureRegionDrawable(Assets.chOff),new TextureRegionDrawable(Assets.chOn));
        chSound.addListener(new ChangeListener() {


            public void changed (ChangeEvent event, Actor actor) {

                // Only the field changes here; nothing is saved until hide().
                Sound = chSound.isChecked();

            }
        });
        // setChecked fires this ChangeListener as a programmatic change, which writes the same
        // value back, so button and field agree from the start.
        chSound.setChecked(Sound);
        chSound.setPosition(Assets.POS_SETTINGS_SOUND.x, Assets.POS_SETTINGS_SOUND.y);
        stage.addActor(chSound);

        chDouble = new ImageButton(new TextureRegionDrawable(Assets.chOff), new TextureRegionDrawable(Assets.chOff),new TextureRegionDrawable(Assets.chOn));
        chDouble.setPosition(Assets.POS_SETTINGS_DOUBLEUP.x, Assets.POS_SETTINGS_DOUBLEUP.y);
        chDouble.addListener(new ChangeListener() {


            public void changed (ChangeEvent event, Actor actor) {

                DoubleUp = chDouble.isChecked();
            }
        });
        chDouble.setChecked(DoubleUp);
        stage.addActor(chDouble);

        chAutoHold = new ImageButton(new TextureRegionDrawable(Assets.chOff), new TextureRegionDrawable(Assets.chOff),new TextureRegionDrawable(Assets.chOn));
        chAutoHold.setPosition(Assets.POS_SETTINGS_AUTOHOLD.x, Assets.POS_SETTINGS_AUTOHOLD.y);
        chAutoHold.addListener(new ChangeListener() {


            public void changed (ChangeEvent event, Actor actor) {

                AutoHold = chAutoHold.isChecked();
            }
        });
        chAutoHold.setChecked(AutoHold);
        stage.addActor(chAutoHold);


        Label.LabelStyle lbStyleOp = new Label.LabelStyle();
        lbStyleOp.font = Assets.fontStatus;
        lbSound = new Label("Sound",lbStyleOp);
        // Each label sits 100 units to the right of its toggle, at the same y.
        lbSound.setPosition(Assets.POS_SETTINGS_SOUND.x + 100,Assets.POS_SETTINGS_SOUND.y);

        lbDouble = new Label("Double Up",lbStyleOp);
        lbDouble.setPosition(Assets.POS_SETTINGS_DOUBLEUP.x + 100,Assets.POS_SETTINGS_DOUBLEUP.y);

        lbAutoHold = new Label("Auto Hold",lbStyleOp);
        lbAutoHold.setPosition(Assets.POS_SETTINGS_AUTOHOLD.x + 100,Assets.POS_SETTINGS_AUTOHOLD.y);

        stage.addActor(lbSound);
        stage.addActor(lbDouble);
        stage.addActor(lbAutoHold);

        Label.LabelStyle lbStylelabel = new Label.LabelStyle();
        lbStylelabel.font = Assets.font20b;
        Label lbGameDesc = new Label("Selected Machine",lbStylelabel);
        // Giving the label the full virtual width with centre alignment centres the text across
        // the screen.
        lbGameDesc.setPosition(0,280);
        lbGameDesc.setAlignment(Align.center);
        lbGameDesc.setWidth(Assets.VIRTUAL_WIDTH);

        stage.addActor(lbGameDesc);

        // This is only the initial text; show() sets it again because the chosen machine can
        // change while this screen is hidden.
        lbGame = new Label(game.machine_name,lbStyleOp);
        lbGame.setPosition(0,240);
        lbGame.setAlignment(Align.center);
        lbGame.setWidth(Assets.VIRTUAL_WIDTH);

        stage.addActor(lbGame);

        TextButton btGames = new TextButton("CHANGE MACHINE", Assets.lbStyleButtonsYellow);
        btGames.setPosition(140, 180);
        btGames.setWidth(200);
        btGames.setHeight(40);
        btGames.addListener(new ChangeListener() {

            public void changed (ChangeEvent event, Actor actor) {

                game.setScreen(game.screenMoreGames);
            }
        });

        stage.addActor(btGames);

        TextButton btBack = new TextButton("BACK", Assets.lbStyleButtonsYellow);
        btBack.setPosition(140, 90);
        btBack.setWidth(200);
        btBack.setHeight(40);
        btBack.addListener(new ChangeListener() {

            public void changed (ChangeEvent event, Actor actor) {
                game.setScreen(game.screenGame);
            }
        });

        stage.addActor(btBack);

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            System.out.println("Back pressed");
        }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.begin();
        // Clamping delta to 1/30 s stops a long frame from jumping actions ahead: after a 0.5 s
        // stall the stage advances only about 0.033 s.
        stage.act(Math.min(delta, 1/30f));
        stage.draw();
        game.batch.end();

    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
        viewport.update(width,height,true);
    }

    @Override
    public void show() {
        // The fields are reread from prefs on every show, so values saved under these keys since
        // the last visit are picked up.
        Gdx.input.setInputProcessor(stage);

        // Loading settings
        Sound = game.prefs.getBoolean("sound",true);
        AutoHold = game.prefs.getBoolean("autohold",false);
        DoubleUp = game.prefs.getBoolean("doubleup",true);
        Animations = game.prefs.getBoolean("animations",true);


        lbGame.setText(game.machine_name);



    }

    @Override
    public void hide() {
        // Saving settings
        game.prefs.putBoolean("sound",Sound);
        // Animations has no toggle, so it is written back with the value it was loaded with.
        game.prefs.putBoolean("autohold",AutoHold);
        game.prefs.putBoolean("doubleup",DoubleUp);
        game.prefs.putBoolean("animations",Animations);

        // Preferences only reach storage on flush; without it, the puts above could be lost when
        // the app exits.
        game.prefs.flush();

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // The stage created its own SpriteBatch, and disposing the stage releases that batch too.
        stage.dispose();
    }
}
