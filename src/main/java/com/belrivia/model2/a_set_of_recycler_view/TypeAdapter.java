/*
 * Shows a list of ItemBean, choosing each row's view class from the bean's type. getItemViewType
 * returns that type, onCreateViewHolder finds the class registered for it and builds a TypeItem by
 * reflection, and onBindViewHolder fills the item and then calls the optional listener. The list
 * is held by reference, and setDataList swaps it without notifying the RecyclerView.
 */
package com.belrivia.model2.a_set_of_recycler_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.model2.a_set_of_recycler_view.items.ItemHomeFreeBuyIcon;
import com.belrivia.model2.a_set_of_recycler_view.items.ItemLRText;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter{

    private OnItemBindListener onItemBindListener;
    private List<ItemBean> mDataList;
    /**
     * Static, so it is shared by every adapter. A type gets a view only if it is registered here
     * under that class's viewType; two classes with the same key leave the later one.
     */
    private static HashMap<Integer, Class> mItemClassMap = new HashMap<>();


    static {
        mItemClassMap.put(ItemLRText.viewType, ItemLRText.class);
        mItemClassMap.put(ItemHomeFreeBuyIcon.viewType, ItemHomeFreeBuyIcon.class);
    }

    //不固定数据
    public TypeAdapter() {
    }

    //固定数据
    public TypeAdapter(List<ItemBean> dataList) {
        this.mDataList= dataList;
    }

    public void setDataList(List<ItemBean> dataList) {
        this.mDataList = dataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Class itemClass = mItemClassMap.get(viewType);
        if (itemClass != null) {
            Constructor<TypeItem> constructor = null;
            try {
                //调用TypeItem构造方法
                constructor = itemClass.getConstructor(Context.class);
                TypeItem typeItem = constructor.newInstance(viewGroup.getContext());
                if (typeItem != null) {
                    return new VH(typeItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when no class is registered for the type or construction failed.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder as a VH.
        TypeItem typeItem = ((VH)holder).typeItem;
        // Runs before the content is set, so a subclass can reset layout params on a recycled
        // view.
        typeItem.setContentViewLayoutParamsPre();

        ItemBean itemBean= mDataList.get(position);
        typeItem.setItemContent(position, mDataList.get(position));

        if(onItemBindListener != null)
            onItemBindListener.onItemBind(typeItem, itemBean);
    }


    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, which is 0 while the list is null.
        return mDataList.get(position).getType();
    }



    public class VH extends RecyclerView.ViewHolder{
        TypeItem typeItem;
        public VH(TypeItem typeItem) {
            //必须传入一个View，这里就传入typeItem本身（因为typeItem继承FrameLayout）
            super(typeItem.getView());
            this.typeItem = typeItem;
        }
    }


    public void setOnItemBindListener(OnItemBindListener onItemBindListener) {
        this.onItemBindListener = onItemBindListener;
    }

    /**
     * Receives the bound TypeItem as a View plus its bean, after setItemContent has run.
     */
    public interface OnItemBindListener{
        void onItemBind(View itemView, ItemBean item);
    }
}
