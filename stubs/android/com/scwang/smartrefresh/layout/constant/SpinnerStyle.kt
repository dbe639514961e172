// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.constant.SpinnerStyle (library not served):
// Translate slides the footer in with the content, Scale stretches it over the uncovered space.
package com.scwang.smartrefresh.layout.constant

/**
 * The library's enum also has FixedBehind, FixedFront and MatchLayout.
 */
enum class SpinnerStyle { Translate, Scale }
