/*
 * Shows a bottom popup where the user picks one order-cancellation reason from a fixed list of
 * five and hands that choice to a callback. onCreate builds the list with the first entry already
 * selected, fills a RecyclerView with it and installs a single-choice click handler that updates
 * both the beans' flags and the reason field. The confirm button reads that field, passes it to
 * the listener and dismisses the popup.
 */
package com.belrivia.ui.newretail.retailmine.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.CancelReasonBean;
import com.belrivia.ui.newretail.retailmine.adapter.CancelReasonAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonDialog extends BottomPopupView implements View.OnClickListener{

    /**
     * Shared with the adapter; item clicks change these beans in place, and the adapter only
     * redraws them after notifyDataSetChanged.
     */
    List<CancelReasonBean> list = new ArrayList<>();
    /**
     * Starts equal to the preselected first entry, so confirming without tapping anything still
     * reports a reason.
     */
    private String reason;
    private Context context;

    /**
     * Not null-checked in onClick, so callers must pass a listener.
     */
    private OnCancelSelectListener listener;

    public interface OnCancelSelectListener{
        void onCancelSelect(String reason);
    }

    public CancelReasonDialog(@NonNull Context context, OnCancelSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must match the entry created with true below; otherwise the reported reason differs from
        // the row shown as checked.
        reason = "商品无货";
        list.add(new CancelReasonBean("商品无货", true));
        list.add(new CancelReasonBean("不想要了", false));
        list.add(new CancelReasonBean("商品信息填写错误", false));
        list.add(new CancelReasonBean("地址信息填写错误", false));
        list.add(new CancelReasonBean("其他", false));
        findViewById(R.id.cancel_next).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_cancel_reason);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecycleViewDivider line = new RecycleViewDivider(context, LinearLayout.HORIZONTAL, SystemUtil.dp2px(15), Color.WHITE);
        recyclerView.addItemDecoration(line);
        CancelReasonAdapter adapter = new CancelReasonAdapter(R.layout.item_cancel_reason, list);
        recyclerView.setAdapter(adapter);

        // Clears every flag, then sets the tapped one. For example, tapping position 2 leaves only
        // the third bean true and sets reason to its text. The full refresh redraws both the old
        // and the new checked row.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for(CancelReasonBean bean : list){
                bean.setReasonSelect(false);
            }
            list.get(position).setReasonSelect(true);
            reason = list.get(position).getCancelReason();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_next:
                listener.onCancelSelect(reason);
                // The listener runs before dismiss, so it gets the reason while the popup is still
                // showing.
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cancel_reason;
    }


}
