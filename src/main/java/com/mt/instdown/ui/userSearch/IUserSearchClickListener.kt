/*
 * Callback the user content adapter calls with the timeline entry whose row was tapped.
 */
package com.mt.instdown.ui.userSearch

import com.mt.instdown.data.entity.getUserInfo.Timeline

interface IUserSearchClickListener {
    fun userSearchClickListener(item: Timeline)
}
