/*
 * Starts an Activity of a given class, optionally carrying a Bundle or a map of extras. Each
 * overload builds an explicit Intent and starts nothing when the activity is null.
 */
package com.selroza.home.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.io.Serializable

object SkipUtil{
    @JvmStatic
    fun  skip(activity: Activity?,  mClass: Class<*>?){
        val intent = Intent(activity,mClass)
        activity?.startActivity(intent)
    }

    @JvmStatic
    fun  skip(
        activity: Activity?,
        mClass: Class<*>?,
        bundle: Bundle?
    ){
        val intent = Intent(activity,mClass)
        // bundle must not be null; a null bundle throws before the start call.
        intent.putExtras(bundle!!)
        activity?.startActivity(intent)
    }

    @JvmStatic
    fun  skipForParameter(activity: Activity?, mClass: Class<*>?, params: HashMap<String, *>?){
        val intent = Intent(activity,mClass)
        if (params != null) {
            for (iterator in params) {
                // Strings, Ints and Floats use their typed putExtra overloads. Any other value is
                // cast to Serializable, so a Boolean goes in as Serializable, and a null or
                // non-Serializable value throws.
                when(iterator.value){
                    is String->{
                        intent.putExtra(iterator.key, iterator.value as String)
                    }
                    is Int->{
                        intent.putExtra(iterator.key, iterator.value as Int)
                    }
                    is Float->{
                        intent.putExtra(iterator.key, iterator.value as Float)
                    }
                    else -> {
                        intent.putExtra(iterator.key, iterator.value as Serializable)
                    }
                }
            }
        }
        activity?.startActivity(intent)
    }

}
