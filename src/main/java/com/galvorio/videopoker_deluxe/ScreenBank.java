/*
 * Screen shown when the player is out of credits: a blue background, a message and a button. The
 * button sets the machine's credits to 100, which saves them, and returns to the game screen. Its
 * stage is fitted to the virtual resolution and takes input while shown.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ScreenBank implements Screen{

		final MainGdxGame game;	
		Stage stage;
		
		public ScreenBank(final MainGdxGame _game){
			
			game = _game;
			
			// The stage has its own FitViewport; the viewport field gets the same size and is
			// updated alongside it in resize.
			stage = new Stage(new FitViewport(Assets.VIRTUAL_WIDTH,Assets.VIRTUAL_HEIGHT));
			viewport = new FitViewport(Assets.VIRTUAL_WIDTH,Assets.VIRTUAL_HEIGHT);
			
			Label.LabelStyle lbStyleText = new Label.LabelStyle();
			lbStyleText.font = Assets.font20;
			
			Label lbtext = new Label("You are out of money.\n Tap the button bellow to get 100 free credits",lbStyleText);
			lbtext.setWrap(true);
			
			lbtext.setWidth(440);
			lbtext.setPosition(20, 640);
			lbtext.setAlignment(Align.center);
			
			stage.addActor(lbtext);
			
			TextButton btGetCredits = new TextButton("GET 100 CREDITS", Assets.lbStyleButtonsYellow);
			btGetCredits.setPosition(90,500);
			btGetCredits.setWidth(300);
			btGetCredits.setHeight(60);
			// setCredits_machine saves the credits and on Android requests ads. game.screenGame is
			// read at click time, so it is whichever game screen setMachine last built.
			btGetCredits.addListener(new ChangeListener() {
				@Override
				public void changed(ChangeEvent event, Actor actor) {	
				   game.setCredits_machine(100);
				   game.setScreen(game.screenGame);
				}
			});
			stage.addActor(btGetCredits);
			
			

			
		}
		
		@Override
		public void render(float delta) {
			// Clears the screen to solid blue before the stage draws.
			Gdx.gl.glClearColor(0, 0, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			// Only draws; stage.act is not called, so actor actions do not advance on this screen.
			stage.draw();
			 
		}
		
		
		@Override
		public void resize(int width, int height) {
			// The last argument centres the camera on the virtual area.
			stage.getViewport().update(width, height, true);
			viewport.update(width, height, true);
		}		
		
		@Override
		public void show() {
		  // Input goes to this stage from show onward; hide leaves the processor unchanged.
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
			// Frees the stage; the game calls this from its own dispose.
			stage.dispose();
		}
		
		private Viewport viewport;

	

}
