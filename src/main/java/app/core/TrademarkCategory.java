package app.core;

import java.util.List;

/**
 * One industry of logo_detail_info.json: its name and its templates.
 */
public class TrademarkCategory {
    private String name;
    private List<TrademarkTemplate> templates;

    public String getName() {
        return name;
    }

    public List<TrademarkTemplate> getTemplates() {
        return templates;
    }
}
