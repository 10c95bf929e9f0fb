// Stand-in for the closed network library's set-up extensions: init(context){…} and addHostConfig{…}.
package com.android.sdk.net.extension

import android.content.Context
import com.android.sdk.net.NetContext

fun NetContext.init(context: Context, block: NetContext.Builder.() -> Unit): NetContext {
    this.context = context.applicationContext ?: context
    NetContext.Builder(this).block()
    return this
}

fun NetContext.addHostConfig(block: NetContext.HostConfigBuilder.() -> Unit): NetContext {
    NetContext.HostConfigBuilder(this).block()
    reset()
    return this
}
