package com.galvorio.videopoker_deluxe;

/**
 * A layout position in the 480x800 virtual space.
 */
public class Point {
	public int x;
	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
