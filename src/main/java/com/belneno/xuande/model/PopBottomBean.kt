package com.belneno.xuande.model

/**
 * 底部弹窗
 */
class PopBottomBean(var title: String, var select: Boolean = false) {
}
