package com.selroza.welfare.net.bean;

/**
 * Reply of the small-account exchange shop list. No caller reads a field; an empty instance stands
 * for a missing or malformed reply.
 */
public class SmallAccountExchangeModel {
}
