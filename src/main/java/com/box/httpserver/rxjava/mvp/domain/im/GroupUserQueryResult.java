package com.box.httpserver.rxjava.mvp.domain.im;

/**
 * No member of it is read by the code.
 */
public class GroupUserQueryResult {
}
