package com.melvetro.unisdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralnorix.mzsgz.samsung.R;

/**
 * Notice dialog with a title, a text, a confirm and a cancel button. Either button closes it and
 * then tells the listener.
 */
public class CommonDialog extends Dialog {

	public interface OnCommonDialogClickListener {
		void cancel();

		void confirm();
	}

	private CommonDialog(Context context) {
		super(context, R.style.commonDialog);
		setContentView(R.layout.bee_common_dialog);
		setCancelable(false);
	}

	public static class Builder implements View.OnClickListener {
		private final Context context;
		private String title = "";
		private String content = "";
		private int cancelVisibility = View.VISIBLE;
		private OnCommonDialogClickListener listener;
		private CommonDialog dialog;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setContent(String content) {
			this.content = content;
			return this;
		}

		/**
		 * @param visibility View.GONE (8) hides the cancel button
		 */
		public Builder hideCancelButton(int visibility) {
			this.cancelVisibility = visibility;
			return this;
		}

		public Builder setOnCommonDialogClick(OnCommonDialogClickListener listener) {
			this.listener = listener;
			return this;
		}

		public CommonDialog create() {
			dialog = new CommonDialog(context);
			((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
			((TextView) dialog.findViewById(R.id.tvContent)).setText(content);
			dialog.findViewById(R.id.btnCancel).setVisibility(cancelVisibility);
			dialog.findViewById(R.id.btnCancel).setOnClickListener(this);
			dialog.findViewById(R.id.btnConfire).setOnClickListener(this);
			return dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
			if (listener == null) {
				return;
			}
			if (v.getId() == R.id.btnConfire) {
				listener.confirm();
			} else {
				listener.cancel();
			}
		}
	}
}
