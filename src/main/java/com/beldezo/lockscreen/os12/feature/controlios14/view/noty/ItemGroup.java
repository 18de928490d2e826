/*
 * Displays a group of notifications, labelled with the app name of its first item, either as one
 * swipeable card or as an expanded list. When collapsed, the card shows the first item plus a
 * count and a stack for the rest; when expanded, the card is hidden and a RecyclerView shows all
 * items under a header. setData must run first: it stores the group, sizes and callback, then
 * refresh rebuilds the clear button, the first-item card, the more text, the stack and, for more
 * than one item, the adapter. Swipe, click and removal events change this state and forward to the
 * callback. group.state records the mode so that onVisibilityChanged can restore the matching
 * layout.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.noty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.common.models.MessageEvent;
import com.beldezo.lockscreen.os12.databinding.NotyGroupBinding;
import com.beldezo.lockscreen.os12.feature.controlios14.adapter.notygroup.GroupCallbackImpl;
import com.beldezo.lockscreen.os12.feature.controlios14.adapter.notygroup.NotyGroupAdapter;
import com.beldezo.lockscreen.os12.feature.controlios14.adapter.notygroup.NotyGroupAdapter2;
import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyGroup;
import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyItem;
import com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView;
import com.beldezo.lockscreen.os12.interfaces.NotyDataListener;
import com.beldezo.lockscreen.os12.interfaces.OnSwipeListener;
import com.beldezo.lockscreen.os12.service.NotyControlCenterService;
import com.beldezo.lockscreen.os12.utils.ScreenUtils;
import com.beldezo.lockscreen.os12.utils.hepler.rcvhepler.NpaLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The binding is inflated in every constructor, so it is non-null after construction. group stays
 * null until setData, and most methods read group.items, so setData must come first.
 */
public class ItemGroup extends ConstraintLayout {
    /**
     * Position 0 is the item bound into the collapsed card, so any change at this index means the
     * card has to be rebound.
     */
    public static final int DEFAULT_INDEX = 0;
    public NotyGroupBinding binding;
    public NotyGroupAdapter adapter;

    public NotyGroup group;
    /**
     * When false, the more text stays hidden whatever the item count is.
     */
    public boolean showMore = true;
    public String appName = "";
    public GroupCallback callback;
    public LayoutAnimationController showAnim;
    public LayoutAnimationController hideAnim;
    /**
     * Set by updateClearButton from the items' clearable flags. It picks the clear button text,
     * whether the view button is visible, and what a click on the clear button does.
     */
    public boolean allClearable;
    /**
     * Holds the last index reported by the adapter listener; -1 means none. It is reset to -1 when
     * a child attaches while it is above 0.
     */
    public int expandedIndex = -1;
    public int index;
    public int clearAllSize;
    public int viewSize;
    /**
     * Chosen by updateClearButton as either clearAllSize or viewSize, then passed to
     * actionLayout.setSize.
     */
    public int actionHeight;
    /**
     * Kept so that each setupAdapter call can remove the previous listener before it adds a new
     * one. Without this, every refresh would stack another listener on the same RecyclerView.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener;

    public ItemGroup(Context context) {
        super(context);
        initBinding(context);
    }

    public ItemGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public ItemGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    /**
     * Builds a new adapter for the expanded list on every call. The adapter is given the same
     * group.items list object, not a copy of it. refresh calls this only when the group has more
     * than one item.
     */
    public final void setupAdapter() {
        binding.expandedHeader.setData(appName, allClearable, new NotyDataListener() {});
        binding.recyclerView.setLayoutManager(new NpaLinearLayoutManager(getContext()));
        adapter = new NotyGroupAdapter(clearAllSize, viewSize);
        binding.recyclerView.setAdapter(adapter);
        // Turns off the default item animations, so list changes are applied at once.
        binding.recyclerView.setItemAnimator(null);
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Only indexes above 0 trigger the reset and the event. Values of -1 and 0 pass
                // through unchanged.
                if (expandedIndex > ItemGroup.DEFAULT_INDEX) {
                    expandedIndex = -1;
                    EventBus.getDefault().post(new MessageEvent(1, ""));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        };
        if (this.attachListener != null) {
            recyclerView.removeOnChildAttachStateChangeListener(this.attachListener);
        }
        this.attachListener = attachListener;
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
        adapter.callback = callback;
        // Sharing the list reference is what removeNoty checks to decide whether to remove the
        // item through the adapter.
        adapter.items = group.items;
        adapter.appName = appName;
        adapter.listener = new NotyGroupAdapter.OnGroupChangeListener() {
            @Override
            public void onChanged(int index) {
                // For example, if the adapter reports index 0, the first item has changed, so the
                // clear button and the card are rebound from the new first item. If one item or
                // fewer is left, the group collapses back to the card.
                expandedIndex = index;
                if (index == DEFAULT_INDEX) {
                    updateClearButton();
                    bindFirst();
                }
                updateMoreText();
                updateMoreButton();
                if (group.items.size() <= 1) {
                    setExpanded(false);
                }
                post(() -> {
                });
            }
        };
        // The adapter was just replaced, so it is rebound to the current items in full.
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    public void setData(NotyGroup group, int clearAllSize, int viewSize, NotyGroupAdapter2.NotyGroupStyle style, int index, GroupCallback callback) {
        this.clearAllSize = clearAllSize;
        this.viewSize = viewSize;
        this.group = group;
        this.callback = callback;
        this.index = index;
        if (group.items.size() == 0) return;
        showAnim = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_show_noti);
        hideAnim = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_hide_noti);
        // The first item supplies the icon and app name used for the whole group.
        NotyItem item = group.items.get(0);
        this.binding.appIcon.setImageDrawable(item.icon);
        appName = ScreenUtils.getAppName(getContext(), item.packageName);
        binding.appNameText.setText(appName.toUpperCase());
        binding.notifyBackground.setItemView(binding.swipeLayout, ImageBackgroundItemView.Type.NOTIFY, appName.toUpperCase(), binding.actionLayout);
        binding.viewBackground.setItemView(binding.viewButton, ImageBackgroundItemView.Type.RIGHT_MENU);
        binding.clearBackground.setItemView(binding.clearButton, ImageBackgroundItemView.Type.RIGHT_MENU);
        refresh();
        // Each handler casts callback to GroupCallbackImpl, so setData requires that type even
        // though the parameter accepts any GroupCallback.
        binding.swipeLayout.setOnSwipeListener(new OnSwipeListener() {
            @Override
            public void onSwiped() {
                ItemGroup.this.binding.viewBackground.update();
                ItemGroup.this.binding.clearBackground.update();
                ((GroupCallbackImpl) callback).onItemSwiped(getIdNoty());
            }

            @Override
            public void onSwipe(int step) {
                // The absolute value makes a swipe in either direction give a positive offset.
                ItemGroup.this.binding.actionLayout.setSwipeOffset(Math.abs(step));
                ItemGroup.this.binding.notifyBackground.update();
            }

            @Override
            public void onSwipeEnd() {
                ((GroupCallbackImpl) callback).onClearGroup();
                // The reset is posted, so it runs on a later pass of the message loop, after
                // onClearGroup has returned.
                post(() -> {
                    ItemGroup.this.binding.actionLayout.setSwipeOffset(0);
                    ItemGroup.this.binding.notifyBackground.update();
                });
            }

            @Override
            public void onSwipeStart() {
                GroupCallbackImpl callbackImpl = (GroupCallbackImpl) callback;
                // Marks this group as the one being swiped in the holder's adapter.
                callbackImpl.holder.adapter.swipingGroup = callbackImpl.itemGroup;
            }

            @Override
            public void onSwipeStateChanged(boolean centeredSwipe) {
                ((GroupCallbackImpl) callback).onSwipeStateChanged(centeredSwipe);
            }
        });
        binding.viewButton.setOnClickListener(view -> toggleExpand());
        binding.clearButton.setOnClickListener(view -> {
            // If nothing in the group is clearable, updateClearButton has relabelled this button
            // as view, so it expands instead of clearing.
            if (allClearable) {
                ((GroupCallbackImpl) callback).onClearGroup();
                collapseSwipe();
            } else {
                toggleExpand();
            }
        });

        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only when the action layout is fully transparent and no drag is in
                // progress. A NaN alpha passes even while dragging, because && binds tighter than
                // ||.
                if (Float.isNaN(binding.actionLayout.getAlpha()) ||
                        binding.actionLayout.getAlpha() == 0f && !binding.swipeLayout.isDragging) {
                    if (group.items.size() > 1) {
                        setExpanded(true);
                    } else {
                        NotyControlCenterService service = NotyControlCenterService.instance;
                        // Ignores the tap if the service reports it was triggered recently.
                        if (service != null && service.isRecentlyTriggered()) {
                            return;
                        }
                        GroupCallbackImpl callbackImpl = (GroupCallbackImpl) callback;
                        if (NotyControlCenterService.instance != null) {
                            // This branch covers one item or none. An empty group only rebinds the
                            // outer adapter.
                            if (group.items.size() == 0) {
                                callbackImpl.holder.adapter.notifyDataSetChanged();
                            } else {
                                // Shows the single notification and gives the service a callback
                                // that clears this group.
                                NotyControlCenterService.instance.showNoty(group.items.get(0), () -> callbackImpl.onClearGroup());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * With several items this expands the list. With one item it lifts the line limits so the full
     * text shows; onVisibilityChanged later puts the limits back to 1 and 2.
     */
    public final void toggleExpand() {
        collapseSwipe();
        if (group.items.size() > 1) {
            setExpanded(true);
        } else {
            binding.contentText.setMaxLines(Integer.MAX_VALUE);
            binding.titleText.setMaxLines(Integer.MAX_VALUE);
            binding.swipeLayout.expandContent();
            scheduleRefresh();
            post(() -> {
            });
        }
    }

    public final void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding root is attached inside this view, so its children lay out within this
        // ConstraintLayout.
        binding = NotyGroupBinding.inflate(inflater, this, true);
    }

    /**
     * Finds the first item whose id matches. For example, with items [a, b, c], removing "a" gives
     * index 0, so the card is rebound to b. Size 2 is below 3, so the stack and action sizes are
     * redone, and the more text becomes "1" plus the string. Removing b next leaves one item,
     * which collapses the group.
     */
    public final void removeNoty(String id) {
        int index = -1;
        for (int i = 0;i < group.items.size();i++) {
            if (group.items.get(i).id.equals(id)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // When the adapter holds this same list, the removal goes through the adapter;
            // otherwise the list is edited directly.
            if (adapter != null && adapter.items == group.items) {
                adapter.removeItem(index);
            } else {
                group.items.remove(index);
            }
            updateClearButton();
            if (index == DEFAULT_INDEX) {
                bindFirst();
            }
            if (group.items.size() < 3) {
                updateMoreButton();
                scheduleRefresh();
            }
            updateMoreText();
            post(() -> {
            });
        } else {
            // An unknown id rebuilds the whole view from the current items.
            refresh();
        }
        // An empty group is cleared through the callback, and a single remaining item returns to
        // the collapsed card.
        if (group.items.size() == 0) {
            ((GroupCallbackImpl) callback).onClearGroup();
        } else if (group.items.size() == 1) {
            setExpanded(false);
        }
    }

    /**
     * Shows the collapsed card without changing group.state or starting any animation.
     */
    public final void resetLayout() {
        binding.actionLayout.setVisibility(VISIBLE);
        binding.swipeLayout.setVisibility(VISIBLE);
        binding.expandedLayout.setVisibility(GONE);
        binding.swipeLayout.setAlpha(1);
    }

    public final void bindFirst() {
        if (group.items.size() > 0) {
            NotyItem item = group.items.get(0);
            binding.titleText.setText(item.getTitle());
            binding.contentText.setText(item.getContent());
            // The first item's id is kept here so that setExpanded(false) can tell whether the
            // card still shows the current first item.
            binding.contentText.setContentDescription(item.id+"");
            binding.timeText.setText(ScreenUtils.formatTime(item.time));
            if (item.largeIcon != null) {
                binding.largeIconImage.setVisibility(VISIBLE);
                binding.largeIconImage.setImageBitmap(item.largeIcon);
            } else {
                binding.largeIconImage.setVisibility(GONE);
            }
            scheduleRefresh();
        }
    }

    public final void scheduleRefresh() {
        // Posting lets getHeight read the height after the new text has been laid out; run at
        // once, it would use the old height.
        binding.itemLayout.post(() -> {
            binding.actionLayout.setSize(binding.viewButton, binding.clearButton, binding.clearBackground, actionHeight, binding.itemLayout.getHeight(), allClearable);
        });
    }

    @SuppressLint("SetTextI18n")
    public final void updateMoreText() {
        // For example, 4 items with showMore true shows "3 " followed by the string. The text is
        // set even when the view is hidden.
        if (group.items.size() > 1 && showMore) {
            binding.moreText.setVisibility(VISIBLE);
        } else {
            binding.moreText.setVisibility(GONE);
        }
        binding.moreText.setText((group.items.size() - 1) + " " + getContext().getString(R.string.more_noty));
    }

    public final void updateMoreButton() {
        // Passes the number of items beyond the first one.
        binding.swipeLayout.setMoreNoty(binding.moreLayerFirst, binding.moreLayerSecond, group.items.size() - 1, binding.actionLayout);
    }

    public final void collapseSwipe() {
        binding.swipeLayout.closeSwipe();
    }

    public final void updateClearButton() {
        // Clear actions are offered when any notification of the group can be cleared
        boolean clearable = true;
        // With no group, clearable stays true.
        if (group != null) {
            clearable = false;
            Iterator<NotyItem> iterator = group.items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().clearable) {
                    clearable = true;
                    break;
                }
            }
        }
        allClearable = clearable;
        if (allClearable) {
            // For clearable groups, the clear button reads clear-all with several items and delete
            // with one. Otherwise the view button is INVISIBLE, so it keeps its space, and the
            // clear button takes over the view role.
            actionHeight = clearAllSize;
            if (group.items.size() > 1) {
                binding.clearButton.setText(getContext().getString(R.string.clear_all_noty));
            } else {
                binding.clearButton.setText(getContext().getString(R.string.delete_noty));
            }
            binding.viewButton.setText(getContext().getString(R.string.view_noty));
            binding.viewButton.setVisibility(VISIBLE);
        } else {
            actionHeight = viewSize;
            binding.clearButton.setText(getContext().getString(R.string.view_noty));
            binding.viewButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * The local ViewGroup named group hides the field, so this.group refers to the model.
     * Expanding sets state 2 and collapsing sets state 4.
     */
    public final void setExpanded(boolean expanded) {
        ViewGroup group = binding.recyclerView;
        if (expanded) {
            this.group.state = 2;
            binding.actionLayout.setVisibility(INVISIBLE);
            binding.swipeLayout.setVisibility(INVISIBLE);
            binding.expandedLayout.getLayoutParams().height = LayoutParams.MATCH_PARENT;
            binding.expandedLayout.setVisibility(VISIBLE);

            group.setLayoutAnimation(showAnim);
            group.scheduleLayoutAnimation();

            binding.expandedHeader.clearAnimation();
            // The header starts 35dp below its place, using the system display density, and slides
            // up over 300 ms.
            binding.expandedHeader.setTranslationY((int) (35 * Resources.getSystem().getDisplayMetrics().density));
            binding.expandedHeader.animate()
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .withEndAction(() -> {
                        // The list is laid out again once the header animation ends.
                        binding.recyclerView.requestLayout();
                    })
                    .start();

            binding.expandedLayout.clearAnimation();
            binding.expandedLayout.animate()
                    .alpha(1)
                    .setDuration(300)
                    .start();

            binding.swipeLayout.clearAnimation();
            binding.swipeLayout.animate()
                    .alpha(0)
                    .setDuration(300)
                    .start();

            post(() -> {
            });
        } else {
            this.group.state = 4;
            // Refreshes only if the card's stored id differs from the current first item's id, for
            // example after the first item was removed while the list was expanded.
            if (this.group.items.size() > 0 && !(this.group.items.get(0).id + "").equals(binding.contentText.getContentDescription())) {
                refresh();
            }
            binding.actionLayout.setVisibility(VISIBLE);
            binding.swipeLayout.setVisibility(VISIBLE);

            group.setLayoutAnimation(hideAnim);
            group.scheduleLayoutAnimation();

            binding.expandedHeader.clearAnimation();
            binding.expandedHeader.setTranslationY(0);
            binding.expandedHeader.animate()
                    .translationY((int) (35 * Resources.getSystem().getDisplayMetrics().density))
                    .setDuration(300)
                    .start();

            // The expanded layout shrinks to the card's height before it fades out, and it becomes
            // GONE at the end.
            binding.expandedLayout.getLayoutParams().height = binding.swipeLayout.getHeight();
            binding.expandedLayout.requestLayout();
            binding.expandedLayout.clearAnimation();
            binding.expandedLayout.animate()
                    .alpha(0)
                    .setDuration(300)
                    .withEndAction(() -> {
                        binding.actionLayout.setVisibility(VISIBLE);
                        binding.actionLayout.setTranslationY(0);
                        binding.expandedLayout.setVisibility(GONE);
                    })
                    .start();

            binding.swipeLayout.clearAnimation();
            // Starting the card at alpha 0 makes it fade in while the expanded layout fades out
            // over the same 300 ms.
            binding.swipeLayout.setAlpha(0);
            binding.swipeLayout.animate()
                    .alpha(1)
                    .setDuration(300)
                    .start();

            post(() -> {
            });
        }
    }

    /**
     * updateClearButton runs first because it sets allClearable and actionHeight. setupAdapter
     * passes allClearable to the header, and the posted setSize call reads actionHeight.
     */
    public final void refresh() {
        updateClearButton();
        bindFirst();
        updateMoreText();
        updateMoreButton();
        // A single item needs no list, so no adapter is built for it.
        if (group.items.size() > 1) setupAdapter();
        resetLayout();
    }

    public String getIdNoty() {
        if (group.items.size() > 0) {
            return group.items.get(0).id;
        }
        // "-1" is returned when the group is empty.
        return "-1";
    }

    /**
     * Declares no methods; every use in this class casts it to GroupCallbackImpl.
     */
    public interface GroupCallback {}

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        if (visibility != VISIBLE || binding == null) return;
        if (group.items.size() > 1) {
            binding.timeText.setText(ScreenUtils.formatTime(group.items.get(0).time));
        }
        // Line limits lifted by toggleExpand are restored here. The swipe translation is reset and
        // the actions are resized only when a limit has actually changed.
        if (this.binding.contentText.getMaxLines() != 2 ||
                this.binding.titleText.getMaxLines() != 1) {
            this.binding.titleText.setMaxLines(1);
            this.binding.contentText.setMaxLines(2);
            this.binding.swipeLayout.setTranslationX(0);
            this.binding.actionLayout.setSize(binding.viewButton, binding.clearButton, binding.clearBackground, actionHeight, binding.itemLayout.getHeight(), allClearable);
        }
        // 2: expanded, 4: collapsed
        if (this.group.state == 2) {
            // State says expanded but the list is not showing, so the expanded layout is rebuilt
            // and the method returns.
            if (this.group.items.size() > 1 && this.binding.expandedLayout.getVisibility() != VISIBLE) {
                this.setExpanded(true);
                return;
            }
        } else if (this.group.state == 4) {
            // State says collapsed but the card is hidden, so the card layout is restored.
            if (this.binding.swipeLayout.getVisibility() != VISIBLE) {
                this.resetLayout();
            }
        }
    }
}
