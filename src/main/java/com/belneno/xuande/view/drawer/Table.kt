/*
 * Declares a TableLayout subclass that adds nothing to its parent's behavior.
 */
package com.belneno.xuande.view.drawer

import android.content.Context
import android.widget.TableLayout

class Table(context: Context?) : TableLayout(context)
