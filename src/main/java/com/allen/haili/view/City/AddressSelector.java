package com.allen.haili.view.City;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.haili.view.City.model.City;
import com.allen.haili.view.City.model.County;
import com.allen.haili.view.City.model.Province;
import com.allen.haili.view.City.model.Street;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区街道逐级选择：上方为各级页签，下方为当前级别的列表；
 * 某一级没有数据时选择结束，回调OnAddressSelectedListener
 */
public class AddressSelector implements AdapterView.OnItemClickListener {
    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2, STREET = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinearLayout view;
    private final TextView[] tabs = new TextView[4];
    private final ListView listView;
    private final ArrayAdapter<String> adapter;

    private AddressProvider addressProvider;
    private OnAddressSelectedListener listener;

    //各级已取到的数据与已选中的项
    private List<Province> provinces;
    private List<City> cities;
    private List<County> counties;
    private List<Street> streets;
    private Province province;
    private City city;
    private County county;
    private int level = PROVINCE;

    public AddressSelector(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout tabBar = new LinearLayout(context);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            tabs[i] = new TextView(context);
            tabs[i].setPadding(dp(12), dp(12), dp(12), dp(12));
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(tabLevel);
                }
            });
            tabBar.addView(tabs[i]);
        }
        view.addView(tabBar);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)));
        updateTabs();
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置数据来源后立即取省份
     */
    public void setAddressProvider(AddressProvider addressProvider) {
        this.addressProvider = addressProvider;
        provinces = null;
        province = null;
        city = null;
        county = null;
        level = PROVINCE;
        addressProvider.provideProvinces(new AddressProvider.AddressReceiver<Province>() {
            @Override
            public void send(final List<Province> data) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        provinces = data;
                        showLevel(PROVINCE);
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        switch (level) {
            case PROVINCE:
                province = provinces.get(position);
                city = null;
                county = null;
                addressProvider.provideCitiesWith(province.id, new AddressProvider.AddressReceiver<City>() {
                    @Override
                    public void send(final List<City> data) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                cities = data;
                                next(CITY, data);
                            }
                        });
                    }
                });
                break;
            case CITY:
                city = cities.get(position);
                county = null;
                addressProvider.provideCountiesWith(city.id, new AddressProvider.AddressReceiver<County>() {
                    @Override
                    public void send(final List<County> data) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                counties = data;
                                next(COUNTY, data);
                            }
                        });
                    }
                });
                break;
            case COUNTY:
                county = counties.get(position);
                addressProvider.provideStreetsWith(county.id, new AddressProvider.AddressReceiver<Street>() {
                    @Override
                    public void send(final List<Street> data) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                streets = data;
                                next(STREET, data);
                            }
                        });
                    }
                });
                break;
            case STREET:
                done(streets.get(position));
                break;
        }
    }

    /**
     * 下一级有数据就显示，否则选择结束
     */
    private void next(int nextLevel, List<?> data) {
        if (data == null || data.isEmpty()) {
            done(null);
        } else {
            showLevel(nextLevel);
        }
    }

    private void done(Street street) {
        updateTabs();
        if (listener != null) {
            listener.onAddressSelected(province, city, county, street);
        }
    }

    private void showLevel(int newLevel) {
        List<?> data = newLevel == PROVINCE ? provinces : newLevel == CITY ? cities : newLevel == COUNTY ? counties : streets;
        if (data == null || (newLevel > PROVINCE && selectedAt(newLevel - 1) == null)) {
            return;
        }
        level = newLevel;
        List<String> names = new ArrayList<>();
        for (Object o : data) {
            names.add(nameOf(o));
        }
        adapter.clear();
        adapter.addAll(names);
        updateTabs();
    }

    private Object selectedAt(int l) {
        return l == PROVINCE ? province : l == CITY ? city : l == COUNTY ? county : null;
    }

    /**
     * 页签：已选的显示名称，当前级别未选的显示“请选择”
     */
    private void updateTabs() {
        for (int i = 0; i < tabs.length; i++) {
            Object selected = selectedAt(i);
            tabs[i].setText(selected != null ? nameOf(selected) : "请选择");
            tabs[i].setVisibility(i == level || selected != null ? View.VISIBLE : View.GONE);
            tabs[i].setTextColor(i == level ? Color.RED : Color.DKGRAY);
        }
    }

    private static String nameOf(Object o) {
        if (o instanceof Province) return ((Province) o).name;
        if (o instanceof City) return ((City) o).name;
        if (o instanceof County) return ((County) o).name;
        return ((Street) o).name;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }
}
