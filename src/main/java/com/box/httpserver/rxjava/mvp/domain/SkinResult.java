package com.box.httpserver.rxjava.mvp.domain;

/**
 * No member of it is read by the code.
 */
public class SkinResult {
}
