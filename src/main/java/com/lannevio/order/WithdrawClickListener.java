package com.lannevio.order;

import android.view.View;

import com.lannevio.R;
import com.lannevio.task.CashWithdrawTask;
import com.lannevio.request.RequestTask;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

/**
 * Submits a withdrawal after local checks.
 */
class WithdrawClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(View v) {
        double amount;
        
        // Checks run in order: an amount was entered, an account is bound, and the amount is not
        // above the shown balance. Each failed check only shows a toast; an amount without a digit
        // counts as none.
        if (MediaUtils.isEmptyString(fragment.amountInput.getText().toString().trim().replace(".", "")))
            ToastUtils.showToastRes(R.string.account_withdraw_etempty);
        else {
            if (MediaUtils.isEmptyString(fragment.accountText.getText().toString().trim()))
                ToastUtils.showToastRes(R.string.account_pay_bindno);
            else {
                amount = Double.parseDouble(fragment.amountInput.getText().toString().trim());
                if (amount > Double.parseDouble(fragment.balanceText.getText().toString().trim()))
                    ToastUtils.showToastRes(R.string.account_balance);
                else {
                    new RequestTask(new CashWithdrawTask(), fragment.getActivity(), fragment).runRequest(
                            String.valueOf(fragment.userId), String.valueOf(amount));
                    // Stays disabled until a 715 reply re-enables it, so the same withdrawal
                    // cannot be sent twice meanwhile.
                    fragment.submitButton.setEnabled(false);
                }
            }
        }
    }
    
    WithdrawClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }
    
    final WalletFragment fragment;
}
