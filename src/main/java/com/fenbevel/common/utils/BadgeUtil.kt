package com.fenbevel.common.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Launcher badge the platform way: a notification carrying the count (none when the count is 0).
 */
object BadgeUtil {

    private const val CHANNEL_ID = "badge"
    private const val NOTIFICATION_ID = 1001

    fun setBadgeCount(context: Context?, count: Int, iconRes: Int) {
        val manager = NotificationManagerCompat.from(context ?: return)
        if (count <= 0) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT).apply { setShowBadge(true) }
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(iconRes)
            .setContentTitle("您有${count}条未读消息")
            .setNumber(count)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
