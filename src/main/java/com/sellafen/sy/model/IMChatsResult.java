package com.sellafen.sy.model;

/**
 * Data of the answer for the chat groups (GroupWy/grouplist). No field of it is read in this app.
 */
public class IMChatsResult {
}
