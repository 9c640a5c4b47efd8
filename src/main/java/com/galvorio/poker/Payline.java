/*
 * Payoff row: a hand name, its per-coin multiple and the fifth-column multiple, all fixed at
 * construction.
 */
package com.galvorio.poker;

public class Payline {

    private String name;
    private int multiple;
    private int multiple_max;

    public Payline(String name, int multiple, int multiple_max) {
        this.name = name;
        this.multiple = multiple;
        this.multiple_max = multiple_max;
    }

    public int getMultipleMax() {
        return this.multiple_max;
    }

    public int getMultiple() {
        return this.multiple;
    }

    public String getName() {
        return (name);
    }
}
