/*
 * A dialog for choosing a brush, its size and its opacity, which hands the final choice back
 * through a PaintResultListener when it closes. onCreate inflates the layout and calls setupViews.
 * setupViews seeds both sliders and the preview from the constructor values, then calls
 * initPaintGroups, which fills an expandable list of five paint groups and preselects the current
 * paint. Picking a child or moving a slider writes into the paintModel, paintSize and opacity
 * fields, and onDismiss reports those fields. The binding exists only after onCreate, so the view
 * methods must not run before it.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.board.newcamera14.R;
import com.board.newcamera14.adapter.PaintGroupAdapter;
import com.board.newcamera14.databinding.Dbl01LayoutBoardPaintBinding;
import com.board.newcamera14.widget.PaintSeekBarView;
import com.board.newcamera14.widget.SimplePaddingDecoration;

import java.util.ArrayList;
import java.util.List;

public class BoardPaintDialog extends Dialog implements DialogInterface.OnDismissListener {
    public final Context context;
    /**
     * The current brush. It may be null at first and is replaced each time a child is picked in
     * the list.
     */
    public PaintItem paintModel;
    /**
     * Slider progress values, seeded from the constructor, changed by the sliders and reported on
     * dismiss.
     */
    public int paintSize;
    public int opacity;
    public PaintResultListener resultListener;
    public Dbl01LayoutBoardPaintBinding binding;

    public BoardPaintDialog(@NonNull Context context, PaintItem paintItem, int paintSizeValue, int opacityValue, PaintResultListener listener) {
        super(context);
        this.paintModel = paintItem;
        this.context = context;
        this.paintSize = paintSizeValue;
        this.opacity = opacityValue;
        this.resultListener = listener;
    }

    /**
     * Builds the five groups in a fixed order, each holding one list of items, then works out
     * which group to expand and which item to mark.
     */
    public final void initPaintGroups() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(context));

        List<ExpandableGroup<String, List<PaintItem>>> groups = new ArrayList<>();
        List<List<PaintItem>> list04 = new ArrayList<>();
        List<List<PaintItem>> list05 = new ArrayList<>();
        List<List<PaintItem>> list06 = new ArrayList<>();
        List<List<PaintItem>> list07 = new ArrayList<>();
        List<List<PaintItem>> list08 = new ArrayList<>();

        list04.add(PaintItem.title04Items());
        list06.add(PaintItem.title06Items());
        list07.add(PaintItem.title07Items());
        list08.add(PaintItem.title08Items());
        list05.add(PaintItem.title05Items());

        groups.add(new ExpandableGroup(context.getString(R.string.dbl_01_title_04), list04, false));
        groups.add(new ExpandableGroup(context.getString(R.string.dbl_01_title_05), list05, false));
        groups.add(new ExpandableGroup(context.getString(R.string.dbl_01_title_06), list06, false));
        groups.add(new ExpandableGroup(context.getString(R.string.dbl_01_title_07), list07, false));
        groups.add(new ExpandableGroup(context.getString(R.string.dbl_01_title_08), list08, false));

        int selectedGroupIndex = -1;
        PaintItem selectedPaintItem = null;
        // A null model, or one of type 0, skips the search, so the first item of the first group
        // is selected.
        if (paintModel != null && paintModel.getType() != 0) {
            for (int i = 0; i < groups.size(); i++) {
                List<List<PaintItem>> groupItems = groups.get(i).getData().getItems();
                if (groupItems.size() > 0) {
                    // Only the first list in each group is searched. The break leaves just this
                    // inner loop, so later groups are still scanned, and a later match replaces an
                    // earlier one and calls showDescription again.
                    for (PaintItem item : groupItems.get(0)) {
                        if (paintModel.getId() == item.getId()) {
                            selectedGroupIndex = i;
                            selectedPaintItem = item;
                            showDescription(groups.get(i).getData().getTitle().toString(), paintModel);
                            break;
                        }
                    }
                }
            }
        }

        // With no match, the first item of group 0 is used; this needs title04Items to return at
        // least one item.
        if (selectedGroupIndex == -1) {
            selectedGroupIndex = 0;
            selectedPaintItem = list04.get(0).get(0);
        }

        // All groups were built collapsed, so only the selected group starts expanded.
        groups.get(selectedGroupIndex).getData().expand();

        final PaintGroupAdapter adapter = new PaintGroupAdapter(this.context, groups, new PaintGroupAdapter.ChildSelectListener() {
            @Override
            public void onChildSelected(int groupIndex, int childIndex, PaintItem item) {
                // Stores the picked item so that onDismiss reports it, and shows its group title
                // with a preview at the current size.
                paintModel = item;
                showDescription(groups.get(groupIndex).getData().getTitle().toString(), paintModel);
            }
        });
        adapter.selectedModel(selectedGroupIndex, selectedPaintItem);
        binding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The sliders are seeded before their listeners are attached, so seeding cannot feed back into
     * the fields through them.
     */
    public final void setupViews() {
        this.binding.include.tvTitle.setText(this.context.getString(R.string.dbl_01_title_02));
        this.binding.include.tvDesc.setText(this.context.getString(R.string.dbl_01_title_03));
        this.binding.include.psv1.setProgress(this.paintSize);
        this.binding.include.psv2.setProgress(this.opacity);
        this.binding.include.paintPreview.setPaintSize(this.paintSize);
        initPaintGroups();
        // The size slider updates both the field and the preview, while the opacity slider below
        // only updates the field.
        this.binding.include.psv1.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                BoardPaintDialog.this.paintSize = progress;
                BoardPaintDialog.this.binding.include.paintPreview.setPaintSize(BoardPaintDialog.this.paintSize);
            }
        });
        this.binding.include.psv2.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                BoardPaintDialog.this.opacity = progress;
            }
        });
    }

    /**
     * Dismissing triggers onDismiss, which delivers the result.
     */
    public void onCloseClick(View view) {
        BoardPaintDialog.this.dismiss();
        view.getId();
    }

    /**
     * Writes the given text, which callers here pass as a group title, into the description view
     * and redraws the preview with the model at the current paintSize.
     */
    public final void showDescription(String description, PaintItem model) {
        this.binding.include.tvDesc.setText(description);
        this.binding.include.paintPreview.setBrush(model, this.paintSize);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(18);
        window.setGravity(17);
        SizeUtils.dp2px(12.0f);
        // requestFeature must come before getDecorView and setContentView; the decor is built
        // with the features requested so far, and older platforms throw once it exists.
        window.requestFeature(1);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(window.getAttributes());
        // Inflates without a parent and keeps the binding, which setupViews and all later view
        // code read.
        setContentView((this.binding = (Dbl01LayoutBoardPaintBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dbl_01_layout_board_paint, null, false)).getRoot());
        // Clicks that the layout routes to this listener close the dialog.
        this.binding.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BoardPaintDialog.this.onCloseClick(view);
            }
        });
        // Registered before setupViews, so any dismissal reaches onDismiss and reports the current
        // choice.
        setOnDismissListener(this);
        setupViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports the width, then the alpha, then all three values together. With no listener, the
        // choice is dropped.
        if (this.resultListener != null) {
            this.resultListener.onWidthChanged(this.paintSize);
            this.resultListener.onAlphaChanged(this.opacity);
            this.resultListener.onPaintChanged(this.paintModel, this.paintSize, this.opacity);
        }
    }
}
