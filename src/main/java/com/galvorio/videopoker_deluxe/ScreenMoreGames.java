/*
 * Machine chooser that lays out a title, a two-column grid of image buttons with one button per
 * texture in Assets.ListaGamesTexturas, and a back button to the options screen. Clicking a
 * machine logs its 1-based number, turns that number into a display name in setMachine, hands both
 * to game.setMachine and then switches to screenGame. The stage claims input while being built and
 * again each time the screen is shown.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.List;

public class ScreenMoreGames implements Screen {

    final MainGdxGame game;

    Stage stage;
    private Viewport viewport;


    List<ImageButton> ListImages;

    public ScreenMoreGames(final MainGdxGame _game) {
        this.game = _game;

        stage = new Stage(new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT));
        viewport = new FitViewport(Assets.VIRTUAL_WIDTH, Assets.VIRTUAL_HEIGHT);

        // Input is taken here already, so the grid responds before show() first runs; show() takes
        // it back after other screens have had it.
        Gdx.input.setInputProcessor(stage);

        Label.LabelStyle lbStyleTitle = new Label.LabelStyle();
        lbStyleTitle.font = Assets.font20b;
        Label lbTitle = new Label("CHOOSE A MACHINE",lbStyleTitle);
        lbTitle.setPosition(10,740);
        lbTitle.setWidth(460);
        lbTitle.setWrap(true);
        lbTitle.setAlignment(Align.center);

        stage.addActor(lbTitle);


        ListImages = new ArrayList<ImageButton>();
        for(int i = 0; i < Assets.ListaGamesTexturas.size(); i++){

            // Textures are looked up by the key "M" plus the 1-based index, so the map must hold
            // keys M1 up to its own size.
            Drawable machineImage = new TextureRegionDrawable(Assets.ListaGamesTexturas.get("M"+String.valueOf(i+1)));
            ImageButton btMachine = new ImageButton(machineImage,machineImage);

            // Index i maps to row i/2 and column i%2, and since y grows upward, later rows sit
            // higher. For i = 3 this gives row 1 and column 1, so the button goes to (70+200,
            // 300+100) = (270, 400).
            int linha = i / 2;
            int coluna = i % 2;
            // The loop variable keeps changing, so the anonymous listener captures this final copy
            // instead.
            final int machine_number = i + 1;

            btMachine.setPosition(70 + coluna * 200, 300 + (linha * 100));
            btMachine.addListener(new ChangeListener() {
                public void changed(ChangeEvent event, Actor actor) {
                    Gdx.app.log("VIDEOPOKER","Choose machine " + String.valueOf(machine_number));
                    // Recording the machine first means game already holds it when setScreen calls
                    // show() on screenGame.
                    setMachine(machine_number);

                    game.setScreen(game.screenGame);
                }
            });
            stage.addActor(btMachine);
        }



        TextButton btBack = new TextButton("BACK", Assets.lbStyleButtonsYellow);
        btBack.setPosition(140, 90);
        btBack.setWidth(200);
        btBack.setHeight(40);

        btBack.addListener(new ChangeListener() {


            public void changed (ChangeEvent event, Actor actor) {

                System.out.println("BACK");
                // On return, ScreenOptions.show() refreshes its selected-machine label from
                // game.machine_name.
                game.setScreen(game.screenOptions);
            }
        });

        stage.addActor(btBack);

    }

    public void GoToScreen() {
    }

    public void setMachine(int machine_number){

        String machine_name="";
        // Numbers 1 to 8 map to names; any other number leaves machine_name empty, and that empty
        // name is still passed on with the number.
        switch(machine_number){
            case 1:
                machine_name = "ALL AMERICAN POKER";
                break;
            case 2:
                machine_name = "JOKER POKER";
                break;
            case 3:
                machine_name = "TENS OR BETTER";
                break;
            case 4:
                machine_name = "DEUCES & JOKER";
                break;
            case 5:
                machine_name = "JACKS OR BETTER";
                break;
            case 6:
                machine_name = "DOUBLE BONUS";
                break;
            case 7:
                machine_name = "DEUCES WILD";
                break;
            case 8:
                machine_name = "ACES AND FACES BONUS";
                break;
        }

        game.setMachine(machine_name,machine_number);


    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
        viewport.update(width,height,true);
    }

    @Override
    public void show() {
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
