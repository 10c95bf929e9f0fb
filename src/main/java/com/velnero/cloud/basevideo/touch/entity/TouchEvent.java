/*
 * Mutable touch sample with public fields: action, pointer id, float coordinates and a long
 * timestamp.
 */
package com.velnero.cloud.basevideo.touch.entity;

public class TouchEvent {
    public int action;
    public int id;
    public float x;
    public float y;
    public long timeStap;
}
