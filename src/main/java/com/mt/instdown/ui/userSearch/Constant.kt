/*
 * View-type codes that tell post rows from the trailing loading row.
 */
package com.mt.instdown.ui.userSearch

object Constant{
    const val VIEW_TYPE_ITEM = 0
    const val VIEW_TYPE_LOADING = 1
}
