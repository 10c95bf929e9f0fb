package com.selroza.welfare.net.bean;

/**
 * Reply of the recovery card list (XhRecovery/cardlists on the api host). No caller reads a field.
 */
public class RecoveryGameBean {
}
