package com.box.httpserver.rxjava.mvp.domain.SnatchTreasure;

/**
 * No member of it is read by the code.
 */
public class SnatchTreasureAwardResult {
}
