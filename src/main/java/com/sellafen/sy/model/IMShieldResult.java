package com.sellafen.sy.model;

/**
 * Data of the answer for the shield switch of a group (GroupWy/shield). No field of it is read in this app.
 */
public class IMShieldResult {
}
