/*
 * Main menu screen that builds a scene2d Stage on a FitViewport sized from the virtual dimensions
 * in Assets and places two yellow text buttons on it, each switching the owning game to its
 * screenGame when clicked. The stage only receives touches after show() makes it the input
 * processor; render clears to blue and draws it, and dispose releases it.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ScreenMenu implements Screen {

    final MainGdxGame game;
    Stage stage;
    private Viewport viewport;

    ScreenMenu(final MainGdxGame _game){

        game = _game;


        // Virtual width and height and the button style are read from Assets statics, so those
        // must be set before this screen is built.
        stage = new Stage(new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT));
        viewport = new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT);

        TextButton btGameClassic = new TextButton("CLASSIC", Assets.lbStyleButtonsYellow);
        // Positions are virtual units measured from the bottom-left corner, and the FitViewport
        // scales them to the window.
        btGameClassic.setPosition(140, 600);
        btGameClassic.setWidth(200);
        btGameClassic.setHeight(40);
        btGameClassic.addListener(new ChangeListener() {

            public void changed (ChangeEvent event, Actor actor) {

                game.setScreen(game.screenGame);
            }
        });

        stage.addActor(btGameClassic);

        TextButton btGameTimeChallenge = new TextButton("TIME CHALLENGE", Assets.lbStyleButtonsYellow);
        btGameTimeChallenge.setPosition(140, 500);
        btGameTimeChallenge.setWidth(200);
        btGameTimeChallenge.setHeight(40);
        btGameTimeChallenge.addListener(new ChangeListener() {

            public void changed (ChangeEvent event, Actor actor) {

                game.setScreen(game.screenGame);
            }
        });

        stage.addActor(btGameTimeChallenge);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera, so the virtual origin stays at the corner of the
        // letterboxed area after a resize.
        stage.getViewport().update(width, height, true);
        viewport.update(width,height,true);
    }

    @Override
    public void show() {
        // Gdx holds a single input processor, so each screen claims it again when shown.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
