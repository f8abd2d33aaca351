package com.belneno.xuande.model

import com.dou361.dialogui.bean.TieBean

/**
 * 底部菜单项，附带文件地址。
 */
class MyTieBean(title: String?, var url: String?) : TieBean(title)
