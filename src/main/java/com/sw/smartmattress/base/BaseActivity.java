/*
 * Base for screens that set their layout, bind ButterKnife views and then run initView and
 * initData in that order, so either hook can use bound views. On destroy it detaches any presenter
 * a subclass assigned and releases the bindings.
 */
package com.sw.smartmattress.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResLayout());
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getResLayout();

    protected void initView() {
    }

    protected void initData() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // mUnbinder is set in onCreate, so this relies on onCreate having completed.
        mUnbinder.unbind();
    }
}
