/*
 * Model for the Core screen that adds nothing beyond the base model.
 */
package com.special.synthesize.layer.dlayer.assist

import android.content.Context
import com.special.synthesize.layer.clayer.assist.MVPModel

class CoreModel(context: Context) : MVPModel(context), CoreContract.Model
