/*
 * Turns a tapped course item or ad item into a screen launch. Both functions look up the item's
 * type string among the HelpJumpType names; a type that does not match is logged and the tap is
 * dropped. WEB opens LMHtml5Activity with a URL. For courses, TEXT opens the same activity with
 * rich text and VIDEO passes the URL to an outside video player. For ads, APP resolves
 * functionPage to an AppJump screen.
 */
package com.zaltalor.label.main.view

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zaltalor.label.main.bean.LMAdItemBean
import com.zaltalor.label.main.bean.LMCourseBean
import com.zaltalor.label.main.view.activity.HelpActivity
import com.zaltalor.label.main.view.activity.LMHtml5Activity

fun helpClickHelp(context: Context, item: LMCourseBean) {
    // A null contentType ignores the tap completely.
    item.contentType?.also { type ->
        val helpJumpType = try {
            //valueOf 可能抛出异常
            HelpJumpType.valueOf(type)
        }catch (e:Exception){
            e.printStackTrace()
            // Because also is inline, this return leaves helpClickHelp itself and not just the
            // lambda.
            return
        }
        when (helpJumpType) {
            HelpJumpType.WEB -> {
                val intent = Intent(context, LMHtml5Activity::class.java)
                intent.putExtra(
                    LMHtml5Activity.PARAM_URL,
                    item.contentUrl
                )
                context.startActivity(intent)
            }
            HelpJumpType.VIDEO -> {
                val intent = Intent(Intent.ACTION_VIEW)
                val url = Uri.parse(item.contentUrl)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) // 在新任务栈中打开播放器
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(url, "video/*")
                context.startActivity(intent)
            }

            HelpJumpType.TEXT -> {
                val intent = Intent(context, LMHtml5Activity::class.java)
                intent.putExtra(
                    LMHtml5Activity.PARAM_RICH_TEXT,
                    item.content
                )
                context.startActivity(intent)
            }
            // APP is accepted for course items but starts nothing.
            HelpJumpType.APP -> {

            }
            else -> {}
        }
    }
}

fun adClickHelp(context:Context,item: LMAdItemBean) {
    val jumpTypeItem = try {
        // valueOf needs an exact, case-sensitive match with a constant name such as "WEB"; any
        // other string is logged and the tap is dropped.
        HelpJumpType.valueOf(item.jumpType)
    }catch (e:Exception){
        e.printStackTrace()
        return
    }
    // VIDEO and TEXT fall into the empty else, so an ad acts only on WEB and APP.
    when(jumpTypeItem) {
        HelpJumpType.WEB->{
            val url = item.functionPage
            val intent = Intent(
                context,
                LMHtml5Activity::class.java
            )
            intent.putExtra(
                LMHtml5Activity.PARAM_URL,
                url
            )
            context.startActivity(intent)
        }
        HelpJumpType.APP->{
            val content = item.functionPage
            // As with jumpType above, an unmatched functionPage is logged and the click is ignored.
            val appJump = try {
                AppJump.valueOf(content)
            }catch (e:Exception){
                e.printStackTrace()
                return
            }
            when (appJump) {
                AppJump.COURSE -> {
                    context.startActivity(
                        Intent(
                            context,
                            HelpActivity::class.java
                        )
                    )
                }
            }
        }
        else -> {}
    }
}
