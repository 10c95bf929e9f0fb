package com.sellafen.sy.model;

/**
 * Data of the answer for a group's blacklist (GroupWy/groupBlacklistOtherApp). No field of it is read in this app.
 */
public class IMGroupBlackListResult {
}
