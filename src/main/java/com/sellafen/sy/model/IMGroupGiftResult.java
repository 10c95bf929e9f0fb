package com.sellafen.sy.model;

/**
 * Data of the answer for a group's gift code (Gift/getGroupCode). No field of it is read in this app.
 */
public class IMGroupGiftResult {
}
