/*
 * Serves as a base for ad classes: it defines the two-method callback that ad loaders report
 * through, and a logger that prints a MediationAdEcpmInfo record, stores its eCPM in a shared
 * field and posts it as a SubmitInfo event.
 */
package com.special.integration.external.ad

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.special.synthesize.essential.EventAny

open class Community {
    interface CallBack {
        fun show()
        fun invoke()
    }

    companion object {
        /**
         * The last non-empty eCPM string seen by logEcpmInfo across all instances; it stays "0.0"
         * until one arrives.
         */
        var ecpm = "0.0"
    }


    fun logEcpmInfo(title: String, item: MediationAdEcpmInfo) {
        Log.d(
            "_Master", title + """
            _EcpmInfo: 
            SdkName: ${item.sdkName},
            CustomSdkName: ${item.customSdkName},
            SlotId: ${item.slotId},
            Ecpm: ${item.ecpm},
            ReqBiddingType: ${item.reqBiddingType},
            ErrorMsg: ${item.errorMsg},
            RequestId: ${item.requestId},
            RitType: ${item.ritType},
            AbTestId: ${item.abTestId},
            ScenarioId: ${item.scenarioId},
            SegmentId: ${item.segmentId},
            Channel: ${item.channel},
            SubChannel: ${item.subChannel},
            customData: ${item.customData}
            """.trimIndent()
        )
        // Exceptions from storing or posting are swallowed, so they don't reach the caller.
        try {
            if (item.ecpm!=null&&item.ecpm.isNotEmpty()){
                ecpm = item.ecpm
                // The title doubles as the event's first argument, and the message is left empty.
                EventAny.onPost(title,"SubmitData",SubmitInfo(item.ecpm,""))
            }
        } catch (_: Exception) {
        }
    }
}
