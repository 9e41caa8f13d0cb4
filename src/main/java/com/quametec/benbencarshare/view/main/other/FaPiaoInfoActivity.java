/*
 * Collects the recipient's name, phone and address for an invoice whose amount and order numbers
 * arrive in the starting Intent, then posts them as a multipart form to pay/makeOutInvoice.
 * onCreate reads the extras into money and tradeNos; onClick checks the fields, shows a progress
 * dialog and sends the request asynchronously with OkHttp. The callbacks run on a background
 * thread, so they reduce the reply to one boolean and hand the UI work to the main-thread Handler,
 * which dismisses the dialog and either closes the screen or leaves it open for another try.
 */
package com.quametec.benbencarshare.view.main.other;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.FaPiaoShowBean;
import com.quametec.benbencarshare.util.SharedPrefUtil;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FaPiaoInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_title,tv_t;
    private TextView tv_content;
    private TextView tv_money;
    private EditText et_a,et_p,et_n;
    private ProgressDialog progressDialog;
    private Button bt_tijaio;
    /**
     * Built on the main thread during construction, so runnables posted from OkHttp's background
     * callbacks run on the UI thread.
     */
    Handler handler=new Handler();
    private String money;
    String name;
    String phone;
    String address;
    String trade_no;
   /**
    * Order numbers from the "num" extra, later joined with commas into the trade_no form field.
    */
   private String[] tradeNos;
    String title,content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_info);
        tv_title=(TextView)findViewById(R.id.tv_title);
        View v=findViewById(R.id.title);
        tv_t=(TextView)v.findViewById(R.id.title_tv_title);
        tv_t.setText("发票详情");
        View view=v.findViewById(R.id.title_left);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_a=(EditText)findViewById(R.id.et_a);
        et_p=(EditText)findViewById(R.id.et_p);
        et_n=(EditText)findViewById(R.id.et_n);
        tv_content=(TextView)findViewById(R.id.content);
        tv_money=(TextView)findViewById(R.id.money);

        //获取数据
        Intent intent=getIntent();
        // A missing "all" extra gives 0.0, which is posted as "0.00".
        double all=intent.getDoubleExtra("all",0.0);

        DecimalFormat df=new DecimalFormat("0.00");
        // The posted money string always has two decimals, e.g. 12.5 becomes "12.50", while the
        // label below shows the raw double as "12.5".
        money=df.format(all);
        tradeNos=intent.getStringArrayExtra("num");
        tv_money.setText("发票金额："+all);
        content="交通费";
        tv_title.setText("发票抬头：奔奔车享支付业务");
        tv_content.setText("发票内容："+content);
        bt_tijaio=(Button)findViewById(R.id.bt_tijiao);
        bt_tijaio.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_tijiao:
               name = et_n.getText().toString();
                Log.d("efdsfxc",name);
               phone = et_p.getText().toString();
                Log.d("efdsfxc",phone);
               address = et_a.getText().toString();
                Log.d("efdsfxc",address);
                // The request is sent only when all three fields are non-empty; whitespace-only
                // input counts as filled because TextUtils.isEmpty does not trim.
                if (!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(phone)){
                    progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
                    progressDialog.setTitle("正在生成发票");
                    // Touching outside cannot dismiss the dialog, so it stays up until one of the
                    // callbacks dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    title="奔奔车享支付业务";
                    String orderN="";
                    // Puts a comma only between entries: {"A1","B2","C3"} gives "A1,B2,C3", and an
                    // empty array leaves orderN empty.
                    for (int i=0;i<tradeNos.length;i++){
                        if (i<tradeNos.length-1){
                            orderN=orderN+tradeNos[i]+",";
                        }else {
                            orderN=orderN+tradeNos[i];
                        }
                    }


                    OkHttpClient client = new OkHttpClient();
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    // The saved token identifies the user to the server; every part is a plain
                    // text form field, with no file parts.
                    builder.addFormDataPart("token", SharedPrefUtil.getToken());
                    builder.addFormDataPart("title",title);//发票抬头
                    builder.addFormDataPart("content", content);//发票内容
                    builder.addFormDataPart("name", name);//收件人姓名
                    builder.addFormDataPart("money", money);//金额
                    builder.addFormDataPart("phone",phone);//收件人电话
                    builder.addFormDataPart("address", address);//地址
                    builder.addFormDataPart("trade_no", orderN);//订单号
                        RequestBody requestBody=builder.build();

                    final Request request = new Request.Builder()
                            .url(Constants.MAIN + "pay/makeOutInvoice").post(requestBody).build();
                    Log.d("sdfsdzc","http://203.0.113.10/time-share-lease/App/pay/makeOutInvoice");
                    Call call = client.newCall(request);
                    // enqueue returns at once, and both callbacks run on an OkHttp worker thread
                    // rather than the UI thread.
                    call.enqueue(new Callback() {

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // The dialog and the Toast must be touched on the UI thread, hence the
                            // post through the Handler.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    Toast.makeText(FaPiaoInfoActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String re=response.body().string();

                            Log.d("fghvcs",re);
                            FaPiaoShowBean bean = null;
                            try {
                                // A reply that cannot be parsed as FaPiaoShowBean is swallowed
                                // here, leaving bean null so the request counts as failed.
                                bean = new Gson().fromJson(re, FaPiaoShowBean.class);
                            } catch (Exception e) {

                            }
                            //回复里列出开好的发票，没开成时为空
                            final boolean made = response.isSuccessful() && bean != null && bean.getData() != null && !bean.getData().isEmpty();

                            // Besides a non-empty data list, made also needs a 2xx status. The
                            // result appears two seconds after the reply, so the dialog stays up
                            // at least that long; on success the screen closes, and on failure it
                            // stays open with the fields filled so the user can resubmit.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    if (made) {
                                        Toast.makeText(FaPiaoInfoActivity.this, "发票已提交", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(FaPiaoInfoActivity.this, "发票提交失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, 2000);

                        }

                    });

                    }
                else {
                    Toast.makeText(this, "您有信息未填", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
