package com.evveza.androidmatkaa;

import app.callbacks.CallbackHub;

/** The full sangam screen that the game menu opens (same screen as fullsangam, reset through its own hub code). */
public class FamilySangam extends fullsangam {

    @Override
    public void resetFields() {
        new CallbackHub(11, this).resetFields();
    }
}
