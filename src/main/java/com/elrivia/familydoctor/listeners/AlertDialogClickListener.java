/*
 * Callbacks for a dialog's two buttons; the positive one receives a Spinner.
 */
package com.elrivia.familydoctor.listeners;

import android.widget.Spinner;

public interface AlertDialogClickListener
{

	void onClickOfPositive(Spinner days);
	void onClickOfNegative();
}
