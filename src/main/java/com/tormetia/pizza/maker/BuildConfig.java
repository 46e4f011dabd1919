package com.tormetia.pizza.maker;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
