package com.selroza.welfare.ui.SavingCard

/**
 * Bundle key under which this fragment's "type" argument is stored.
 */
private const val ARG_PARAM1 = "type"
