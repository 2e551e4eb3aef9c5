/*
 * Stand-in for the HMS video-editor SDK's template list (com.huawei.hms.videoeditor.ui.template.module.
 * TemplateHomeFragment), whose templates come from Huawei's servers: a plain fragment that says the
 * templates are not available here, or that the editor has not been started.
 */
package com.huawei.hms.videoeditor.ui.template.module;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hms.videoeditor.HmsVeModule;

import yqx.crame.shgy.R;

public class TemplateHomeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setId(R.id.hve_template_text);
        text.setGravity(Gravity.CENTER);
        text.setText(HmsVeModule.isInit() ? R.string.hve_templates_unavailable : R.string.hve_not_initialised);
        return text;
    }
}
