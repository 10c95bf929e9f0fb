package com.selroza.home.net.bean;

/**
 * Reply of getRankingType; no caller reads it yet.
 */
public class RankingTypeResult {
}
