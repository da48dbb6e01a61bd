/*
 * Lists free-goods activities and shows, for each row, the state of the current user's claim.
 * convert fills the title and content and applies the adapter-wide receiveType button rule. It
 * then branches on the item's free_receive: no claim, an exchange-code claim, or a friends'-help
 * claim. A friends'-help claim gets status-driven text, a countdown and a nested grid of helper
 * avatars backed by HelpUserAdapter. All rows share one Disposable, so only the latest timer stays
 * alive, and the host must call onDestroy to stop it.
 */
package com.belrivia.ui.newretail.specialty.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ActivityBean.NewShopActivityPlus;
import com.belrivia.model.bean.ActivityBean.User;
import com.belrivia.widget.GridItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

public class SpecialtyAdapter extends BaseQuickAdapter<NewShopActivityPlus, BaseViewHolder> {

    /**
     * Chooses which of tv_btn and tv_btn_exchange_code convert shows for every row. It is read at
     * bind time, so a new value reaches a row only when that row is bound again.
     */
    private int receiveType = 0;
    private Activity activity;

    public SpecialtyAdapter(Activity activity, @Nullable List<NewShopActivityPlus> data) {
        super(R.layout.item_specialty, data);
        this.activity = activity;

    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewShopActivityPlus item) {
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_details1, item.getContent());
        // setGone(id, true) hides a view. Value 0 shows both buttons, 1 hides the exchange-code
        // button and 2 hides tv_btn. Any other value leaves the recycled holder's previous
        // visibility in place.
        switch (receiveType) {
            case 0:
                helper.setGone(R.id.tv_btn, false);
                helper.setGone(R.id.tv_btn_exchange_code, false);
                break;
            case 1:
                helper.setGone(R.id.tv_btn, false);
                helper.setGone(R.id.tv_btn_exchange_code, true);
                break;

            case 2:
                helper.setGone(R.id.tv_btn, true);
                helper.setGone(R.id.tv_btn_exchange_code, false);
                break;
        }
        ImageLoader.loadRoundCorner(getContext(), item.getImages(), (ImageView) helper.getView(R.id.img_pic), 5f);

        // No claim yet: offer the free item and hide see-more and the helper area.
        if (item.getFree_receive() == null) {
            helper.setText(R.id.tv_btn, "我要拿免费");
            helper.setGone(R.id.tv_see_more, true);
            helper.getView(R.id.re_bottom_view).setVisibility(View.GONE);
        } else {
            com.belrivia.model.bean.ActivityBean.FreeReceive freeReceive = item.getFree_receive();

            // Exchange-code claims change the title and content only once status is 2. Before that
            // the claim waits for its order, as a friends'-help claim of status 1 does.
            if (freeReceive.getReceive_type() == 1) {//兑换码
                helper.getView(R.id.re_bottom_view).setVisibility(View.GONE);
                if (freeReceive.getStatus() == 2) {
                    helper.setText(R.id.tv_title, "恭喜你拿到了免费商品");
                    helper.setText(R.id.tv_details1, "请期待下次活动");
                    helper.setText(R.id.tv_btn, "已领取");
                    helper.setGone(R.id.tv_see_more, false);
                } else {
                    helper.setText(R.id.tv_btn, "立即领取");
                    helper.setGone(R.id.tv_see_more, true);
                }

            } else {//好友助力
                helper.getView(R.id.re_bottom_view).setVisibility(View.VISIBLE);
                RecyclerView re_user_avatar = helper.getView(R.id.re_user_avatar);

                // Status sets the button and caption: 0 invites helpers and runs the countdown, 1
                // is ready to claim, 2 is claimed and replaces the title and content, 3 is a
                // failed claim, 4 is expired. Any other status keeps the texts set earlier in this
                // bind.
                switch (freeReceive.getStatus()) {
                    case 0:
                        helper.setText(R.id.tv_btn, "邀请好友助力");
                        helper.setGone(R.id.tv_see_more, true);
                        helper.setText(R.id.tv_txt2, "邀请" + item.getNumber() + "人助力即可免费拿");
                        helper.getView(R.id.ll_time).setVisibility(View.VISIBLE);
                        // The timer starts only for a positive remaining time. Otherwise the
                        // ll_time digits keep whatever they showed before.
                        if (freeReceive.getSurplus_time() > 0) {
                            startCountDown(freeReceive.getSurplus_time(), helper.getView(R.id.tv_hour), helper.getView(R.id.tv_minute), helper.getView(R.id.tv_second));
                        }
                        break;
                    case 1:
                        helper.setText(R.id.tv_btn, "立即领取");
                        helper.setGone(R.id.tv_see_more, true);
                        helper.setText(R.id.tv_txt2, "恭喜您助力完成");
                        helper.getView(R.id.ll_time).setVisibility(View.GONE);
                        break;
                    case 2:
                        helper.setText(R.id.tv_title, "恭喜你拿到了免费商品");
                        helper.setText(R.id.tv_details1, "请期待下次活动");
                        helper.setText(R.id.tv_btn, "已领取");
                        helper.setGone(R.id.tv_see_more, false);
                        helper.setText(R.id.tv_txt2, "恭喜您助力完成");
                        helper.getView(R.id.ll_time).setVisibility(View.GONE);
                        break;
                    case 3:
                        helper.setText(R.id.tv_btn, "领取失败");
                        helper.setGone(R.id.tv_see_more, true);
                        helper.setText(R.id.tv_txt2, "恭喜您助力完成");
                        helper.getView(R.id.ll_time).setVisibility(View.GONE);
                        break;
                    case 4:
                        helper.setText(R.id.tv_btn, "已失效");
                        helper.setGone(R.id.tv_see_more, true);
                        helper.setText(R.id.tv_txt2, "抱歉商品已失效");
                        helper.getView(R.id.ll_time).setVisibility(View.GONE);
                        break;
                }

                // With no helpers yet, the grid is hidden and tv_sum_count shows the full required
                // number.
                if (freeReceive.getUser().size() == 0) {
                    helper.getView(R.id.tv_sum_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_sum_count, "还差" + freeReceive.getNumber() + "人");
                    re_user_avatar.setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_sum_count).setVisibility(View.GONE);
                    re_user_avatar.setVisibility(View.VISIBLE);
                    List<User> userList = new ArrayList<>();
                    // When there are fewer helpers than required, one extra entry carrying number
                    // minus help_num is appended. For example, number 5 with two users and
                    // help_num 2 gives two avatars plus an entry of 3.
                    if (freeReceive.getUser().size() < freeReceive.getNumber()) {
                        userList.addAll(freeReceive.getUser());
                        userList.add(new User(true, freeReceive.getNumber() - freeReceive.getHelp_num()));
                    } else {
                        userList.addAll(freeReceive.getUser());
                    }

                    // A new HelpUserAdapter is attached on every bind, so the nested grid always
                    // shows this item's list.
                    HelpUserAdapter helpUserAdapter = new HelpUserAdapter(userList);
                    GridItemDecoration itemDecoration = new GridItemDecoration.Builder(activity)
                            .setHorizontalSpan(R.dimen.dp_size_5)
                            .setVerticalSpan(R.dimen.dp_size_10)
                            .setColorResource(R.color.color_00000000)
                            .setShowLastLine(true)
                            .build();

                    // Five avatars per grid row.
                    re_user_avatar.setLayoutManager(new GridLayoutManager(activity, 5));
                    // The nested RecyclerView is reused across binds. Adding the decoration only
                    // when none exists keeps spacings from stacking up.
                    if (re_user_avatar.getItemDecorationCount() == 0) {
                        re_user_avatar.addItemDecoration(itemDecoration);
                    }
                    re_user_avatar.setAdapter(helpUserAdapter);
                }
            }
        }
    }

    /**
     * Returns true if at least one item has a non-null free_receive. An empty list, or a list with
     * no claims, gives false. The loop scans every item.
     */
    public boolean isAllNotReceived() {
        boolean isAllNotReceived = false;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getFree_receive() != null) {
                isAllNotReceived = true;
            }
        }
        return isAllNotReceived;
    }

    /**
     * The one timer shared by every row. Each startCountDown replaces it and onDestroy clears it.
     */
    private Disposable disposable;

    /**
     * countdown is in seconds. The previous subscription is disposed first, so only the most
     * recently bound status-0 row keeps counting.
     */
    private void startCountDown(final long countdown, final TextView tvHour, final TextView tvMinute, final TextView tvSecond) {
        if (disposable != null) {
            disposable.dispose();
        }
        // intervalRange emits 0 through countdown, the first value at once and then one per
        // second, so countdown minus the value falls to 0. For example, countdown 3 emits 0 to 3
        // and shows 3, 2, 1, 0. Ticks are moved to the main thread because they update TextViews.
        disposable = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long jishu = countdown - aLong;
                        setCountDown(jishu, tvHour, tvMinute, tvSecond);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe();
    }

    private void setCountDown(long countdown, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        // Splits seconds into hours, minutes and seconds with no zero padding. For example, 3725
        // gives 1, 2 and 5, because 3725 % 3600 = 125. The double modulo equals countdown % 60.
        long hour = countdown / 3600;
        long minute = countdown % 3600 / 60;
        long second = countdown % 3600 % 60;
        if (tvHour != null) {
            tvHour.setText(String.valueOf(hour));
        }
        if (tvMinute != null) {
            tvMinute.setText(String.valueOf(minute));
        }
        if (tvSecond != null) {
            tvSecond.setText(String.valueOf(second));
        }
    }

    /**
     * The owner calls this on teardown so the timer stops writing to the row views. Setting the
     * field to null lets a later startCountDown begin fresh.
     */
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
