/*
 * Builds and submits a posting form: text capped at 300 characters, a contact phone, a
 * province/city/area range, an address picked on a map and a grid of product images, all sent
 * through RemoteRepository.postShortMsg. Products come back from BusinessProductActivity over
 * EventBus into productkt, which rebuilds showPhotoList. Tapping a non-last tile lets the user
 * swap its image from the camera or gallery; onActivityResult then uploads it through
 * updatepicture, which records proId and imgUrl in list. On submit the click handler validates the
 * form, merges the selected product tiles into list, fills the shared hashMap and calls sendData.
 * The EventBus registration made in onCreate is removed in onDestroy.
 */
package com.taldavia.myapplication.kotlin.view

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldavia.myapplication.R
import com.taldavia.myapplication.album.ui.adapter.SelectedImageAdapter
import com.taldavia.myapplication.album.utils.TDevice
import com.taldavia.myapplication.album.widget.recyclerview.SpaceGridItemDecoration
import com.taldavia.myapplication.base.BaseActivity
import com.taldavia.myapplication.base.GlobalStaticVar
import com.taldavia.myapplication.bean.BusinessBean
import com.taldavia.myapplication.bean.DynamicTabBean
import com.taldavia.myapplication.bean.Image
import com.taldavia.myapplication.bean.Message
import com.taldavia.myapplication.bean.PostFileBean
import com.taldavia.myapplication.bean.ProductDetailListBean
import com.taldavia.myapplication.danli.EGlobalConfigType
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication.internet.RemoteRepository
import com.taldavia.myapplication.kotlin.Utils.AddressInfoPO
import com.taldavia.myapplication.kotlin.Utils.AddressUtils
import com.taldavia.myapplication.kotlin.Utils.CallUtil
import com.taldavia.myapplication.kotlin.Utils.FileUtil
import com.taldavia.myapplication.kotlin.Utils.PCACodePO
import com.taldavia.myapplication.mentions.edit.MentionEditText
import com.taldavia.myapplication.util.AppManagerUtil
import com.taldavia.myapplication.util.AutoForcePermissionUtils
import com.taldavia.myapplication.util.PhotoUtil
import com.taldavia.myapplication.util.PopUtil
import com.taldavia.myapplication.util.SPUtil
import com.taldavia.myapplication.util.ToastUtil
import com.taldavia.myapplication.view.activity.MapSearchActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements OnAddImaClickListener so the grid adapter reports tile taps to addImaClick; every
 * adapter this class creates is given that listener again.
 */
class BusinessVIPActivity : BaseActivity(),SelectedImageAdapter.OnAddImaClickListener{



    /**
     * Read from the TITLE_ID extra. The values 1 and 2 each pick a blank-content message on
     * submit; any other value skips the blank check and leaves only the six-character minimum.
     */
    var titleid=0;
    /**
     * From the CATEGORYITEAM extra; passed to BusinessProductActivity and posted as
     * CategoryIteamId.
     */
    var categoryitem=0;
    /**
     * From the COMPANYID extra; passed to the product picker and posted as CompanyId.
     */
    var companyid=0;
    /**
     * Category list from getDynamicTab. getCatogerData and getAddressData both overwrite it, so it
     * holds whichever response arrives last.
     */
    private var result:List<DynamicTabBean.ResultBean>?=null
    /**
     * Assigned only by take() after permission is granted. onActivityResult checks isInitialized
     * before reading it, because reading a lateinit before assignment throws.
     */
    private lateinit var file: File
    private var imageUri: Uri? = null
    // 地址
    val provinceItems: MutableList<AddressInfoPO> = ArrayList()
    /**
     * Indexed in parallel with provinceItems: cityItems[i] lists the cities of province i, and
     * areaItems[i][j] lists the areas of city j in province i.
     */
    val cityItems: MutableList<MutableList<AddressInfoPO>> = ArrayList()
    val areaItems: MutableList<MutableList<MutableList<AddressInfoPO>>> = ArrayList()

    /**
     * Starts at -1 and takes the first category's id when getCatogerData succeeds.
     */
    private var choseCatogerId=-1

    /**
     * Tiles of the image grid; when the "add" tile is present it is always last, and adpterback
     * treats the last index as the entry to the product picker.
     */
    private val showPhotoList: ArrayList<Image> = ArrayList()
    private var mAdapter: SelectedImageAdapter? = null

    /**
     * Filled from the map search result (request 111); only choseName is shown, in address_belone.
     */
    private var choseAddress = ""
    private var choseName = ""
    private var choseJingdu = ""
    private var choseWeidu = ""
    private var name=""
    /**
     * Request body for postShortMsg. It is kept as a field, so each submit overwrites the same
     * keys before sendData reads it.
     */
    var hashMap=HashMap<String,Any>()
    /**
     * Picture entries, each a map with proId and, for uploaded images, imgUrl; serialized to JSON
     * as the Picture field.
     */
    val list= ArrayList<HashMap<String,Any>>()
    /**
     * Index of the last tapped tile, -1 until a tap. onActivityResult accepts only 0 through
     * size-2, so the last tile is never replaced.
     */
    var positionTag=-1
    /**
     * Given to every SelectedImageAdapter as vip.
     */
    private var vipTag=3

    override fun getLayoutId(): Int {
        return R.layout.activity_business
    }
    /**
     * Requests the same tab data as getCatogerData but only stores the result; no view changes
     * here.
     */
    private fun getAddressData() {
        RemoteRepository.getInstance().getDynamicTab(mycategoryitem(GlobalStaticVar.hometable)).subscribe(object :
            DefaultDisposableSubscriber<DynamicTabBean>() {
            override fun success(bean: DynamicTabBean?) {

                result = bean!!.result
            }
        })
    }
    /**
     * Loads the tab list for the current home table. When it is non-empty, takes the first entry's
     * categoryId and shows its name in catoger_text; a null or empty list leaves the -1 default
     * and the layout's text.
     */
    private fun getCatogerData() {
        RemoteRepository.getInstance().getDynamicTab(mycategoryitem(GlobalStaticVar.hometable)).subscribe(object :
            DefaultDisposableSubscriber<DynamicTabBean>() {
            override fun success(bean: DynamicTabBean?) {

                result = bean!!.result
                if (result != null) {
                    if (result!!.size > 0)
                    {result!!.forEach {
                        choseCatogerId=result!!.get(0).categoryId
                        if (!TextUtils.isEmpty(result!!.get(0).name)) {
                            findViewById<TextView>(R.id.catoger_text).setText(result!!.get(0).name)
                        }
                    }
                    }
                }
            }
        })
    }
    private fun initEdit(){
        findViewById<MentionEditText>(R.id.dynamic_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                var s= s.toString()
                // The counter shows the current length over the limit, for example 12/300.
                findViewById<TextView>(R.id.edittext_text_num).setText("${s.length}/300");
                // Example: pasting to 305 characters shows 305/300 and the toast. setText with the
                // first 300 characters then fires this watcher again, which shows 300/300 and
                // stops, since 300 is not over the limit.
                if (s.length > 300) {
                    ToastUtil.showToast("字数限制在300字以内")
                    var s=s.substring(0,300)
                    findViewById<MentionEditText>(R.id.dynamic_edit).setText(s)
                    return
                }

            }
        })
    }
    /**
     * Starts the grid with only the "add" tile (empty path, isSelect false) in a three-column
     * vertical layout with 1 dp spacing; productkt later replaces the tiles.
     */
    private fun initPhotoRecycle() {
        showPhotoList.clear()
        val image=Image()
        image.tag="add"
        image.path=""
        image.isSelect=false
        showPhotoList.add(image)
        findViewById<RecyclerView>(R.id.photo_recycle_view).layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.photo_recycle_view).addItemDecoration(
            SpaceGridItemDecoration(
                TDevice.dipToPx(
                    resources, 1F
                ).toInt()
            )
        )
        mAdapter = SelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item)
        mAdapter!!.vip=vipTag
        findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter
             // Registers this activity as the tap listener on the new adapter.
             addIma()

    }

    private fun showError(str: String) {
        ToastUtil.showToast(str)
    }
    fun addIma(){
        if (mAdapter!=null) {
            mAdapter!!.setOnAddImaClickListener(this)
        }
    }
    /**
     * Remembered so onActivityResult knows which tile the camera or gallery image replaces.
     */
    override fun addImaClick(position: Int) {
        positionTag=position
        adpterback(position)

    }
    /**
     * Example: three products plus the add tile give size 4. Tapping position 3 opens
     * BusinessProductActivity with the current tiles; positions 0 to 2 open the capture popup.
     * With eight or more products there is no add tile, so the last product tile opens the picker
     * instead.
     */
    fun adpterback(position:Int){
        if (showPhotoList.size-1==position) {
            var intent= Intent()
            intent.setClass(this,BusinessProductActivity::class.java)
            intent.putExtra("companyid",companyid)
            intent.putExtra("categoryIteam",categoryitem)
            intent.putParcelableArrayListExtra("selected_images", showPhotoList)
            startActivity(intent)
        }else{//点击多选图片，点击选择图片
            popup()
        }
    }
    /**
     * Shows the message and returns null for empty or whitespace-only text, so callers can write
     * ?: return to stop the click handler.
     */
    fun TextView.checkBlank(message: String): String? {//检查EIDTTEXT是否为空
        val stringfull=text.toString()
        if (stringfull.isBlank()){
            showError(message)
            return null
        }else{

            return stringfull
        }
    }

    /**
     * Opens the album with request code 101 once storage permission is granted; on denial nothing
     * happens and no result comes back.
     */
    fun chose() {
        AutoForcePermissionUtils.requestPermissions(this, object : AutoForcePermissionUtils.PermissionCallback {

            override fun onPermissionDenied() {
            }

            override fun onPermissionGranted() {
                PhotoUtil.openAlbum(this@BusinessVIPActivity, 101)
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    }
    /***
     * 初始化地址配置器
     */
    fun initAddressPicker(activity: BusinessVIPActivity) {
        // Parses the assets file pcacode.json into provinces, each holding its cities, and each
        // city holding its areas.
        val gson = Gson()
        val pcaCodeList = gson.fromJson<MutableList<PCACodePO>>(FileUtil.getAssetsFileText(activity, "pcacode.json"),
            object : TypeToken<MutableList<PCACodePO>>() {}.type
        )
        // Builds the three lists index by index, so position i in each refers to the same
        // province. The lists are never cleared, so this must run only once, as onCreate does.
        for (i in pcaCodeList.indices) {
            val tempCityItems = ArrayList<AddressInfoPO>()
            val tempAreaItems = ArrayList<MutableList<AddressInfoPO>>()
            for (j in pcaCodeList[i].children.indices) {
                tempCityItems.add(AddressInfoPO(pcaCodeList[i].children[j].code, pcaCodeList[i].children[j].name))
                val tempAddressItem = ArrayList<AddressInfoPO>()
                for (childrenBean in pcaCodeList[i].children[j].children) {
                    tempAddressItem.add(childrenBean)
                }
                tempAreaItems.add(tempAddressItem)
            }
            // The province is appended in the same pass as its cities and areas, keeping all three
            // lists the same length.
            provinceItems.add(AddressInfoPO(pcaCodeList[i].code, pcaCodeList[i].name))
            cityItems.add(tempCityItems)
            areaItems.add(tempAreaItems)
        }
    }
    //相机还有图库的回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled; a cancelled camera, gallery or map search leaves the tiles
        // and address unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 && ::file.isInitialized) {   //相机
                val path = file.absolutePath

                // Example: with four tiles, positionTag 0 to 2 passes, while 3 (the add tile) and
                // -1 fail.
                if (positionTag in 0 until showPhotoList.size-1) {//点击多选图片，替换图片
                    // Setting isSelect to false drops this tile from the selected-product pass on
                    // submit, so its Picture entry comes only from the imgUrl that updatepicture
                    // records. A new adapter with the listener set again makes the grid show the
                    // new path.
                    showPhotoList.get(positionTag).path=path
                    showPhotoList.get(positionTag).isSelect=false
                    mAdapter = SelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item)
                    mAdapter!!.vip=vipTag
                    findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter
                    mAdapter!!.setOnAddImaClickListener(this)
                    // The upload keys its list entry by the tile's existing id.
                    updatepicture(path,showPhotoList.get(positionTag).id)
                }
            } else if (requestCode == 101) {   //图库
                if (data != null && positionTag in 0 until showPhotoList.size-1) {
                    // Resolves the gallery Uri to a file path for display and upload.
                    val path = PhotoUtil.getPath(this, data.data)
                    showPhotoList.get(positionTag).path=path
                    showPhotoList.get(positionTag).isSelect=false
                    mAdapter = SelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item)
                    mAdapter!!.vip=vipTag
                    findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter
                    mAdapter!!.setOnAddImaClickListener(this)
                    updatepicture(path,showPhotoList.get(positionTag).id)
                }

            } else if (requestCode == 111) {//地址
                val dataIntent = data;
                if (dataIntent != null) {
                    // Reads the address, name, jingdu and weidu extras returned by
                    // MapSearchActivity; only the name is displayed, and the row holding it is
                    // made visible.
                    choseAddress = dataIntent!!.getStringExtra("address")
                    choseName = dataIntent!!.getStringExtra("name")
                    choseJingdu = dataIntent!!.getStringExtra("jingdu")
                    choseWeidu = dataIntent!!.getStringExtra("weidu")
                    findViewById<TextView>(R.id.address_belone).setText(choseName)
                    findViewById<LinearLayout>(R.id.address_content_rela).visibility = View.VISIBLE
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering lets productkt receive the products chosen in BusinessProductActivity.
        EventBus.getDefault().register(this)
        titleid=intent.getIntExtra("TITLE_ID",0)
        categoryitem=intent.getIntExtra("CATEGORYITEAM",0)
        companyid=intent.getIntExtra("COMPANYID",0)
        name=intent.getStringExtra("NAME")
        // Prefills the contact field with the stored USER_ACCOUNT value.
        val phonestring= SPUtil.getInstance().getString("USER_ACCOUNT")
        findViewById<EditText>(R.id.phone_edit).setText(phonestring)
        initEdit()
        findViewById<MentionEditText>(R.id.dynamic_edit).setHint("请输入招商信息")
        findViewById<TextView>(R.id.tv_title).setText("发招商")
        findViewById<MentionEditText>(R.id.dynamic_edit).setHint("请输入招商信息")
        findViewById<TextView>(R.id.textView_address).setText("招商范围:")
        findViewById<TextView>(R.id.ad_tv).setText("全国")
        findViewById<Button>(R.id.log_out_but).setText("发布招商")
        findViewById<TextView>(R.id.tv_17).visibility=View.GONE
        findViewById<TextView>(R.id.add_tv).text="添加招商产品（最多9款产品）"
        findViewById<RelativeLayout>(R.id.back_rela1).setOnClickListener { finish() }
        //初始化地址信息
        initAddressPicker(this@BusinessVIPActivity)
        findViewById<TextView>(R.id.lianxikefu_tv).setOnClickListener {
            // Dials the WEBCONTACT_PHONE number kept in SPUtil.
            val tel= SPUtil.getInstance().getString("WEBCONTACT_PHONE")
            CallUtil.call(this@BusinessVIPActivity,tel)
        }
        // Shows the three-level picker over the lists that initAddressPicker filled just above;
        // the chosen range is written into ad_tv and later posted as Provinces.
        findViewById<RelativeLayout>(R.id.select_address_rela).setOnClickListener {

            AddressUtils.showAddressPicker(
                this@BusinessVIPActivity,
                provinceItems,
                cityItems,
                areaItems,
                findViewById<TextView>(R.id.ad_tv)
            )
        }
        findViewById<RelativeLayout>(R.id.address_rela).setOnClickListener {
            val intent= Intent(this@BusinessVIPActivity,
                MapSearchActivity::class.java)
            // Request code 111 sends the map result to the address branch of onActivityResult.
            startActivityForResult(intent, 111)
        }
        findViewById<Button>(R.id.log_out_but).setOnClickListener {
            // Only titleid 1 and 2 check for blank content, each with its own message; any other
            // value goes straight to the length check.
            if (titleid==1){
                val edittext=findViewById<MentionEditText>(R.id.dynamic_edit).checkBlank("请输入招商信息")?:return@setOnClickListener
            } else if (titleid==2){
                val edittext=findViewById<MentionEditText>(R.id.dynamic_edit).checkBlank("请输入求购说明")?:return@setOnClickListener
            }

            // The length counts every character, spaces included.
            val content=findViewById<MentionEditText>(R.id.dynamic_edit).text

            var shuliang: Int = content!!.toString().length
            // Content of 0–5 characters is rejected, as the message says.
            if (shuliang<6) {
                ToastUtil.showToast("内容至少6个字")
                if (result != null) { }
                return@setOnClickListener
            }
            // Rebuilt on every submit. Entries updatepicture added to list are kept.
            list.removeAll { item -> showPhotoList.any { it.isSelect && it.id == item["proId"] } }
            // Example: tiles for products 5 and 7 plus the add tile. The line above drops any
            // entries with proId 5 or 7, and this loop adds {proId:5} and {proId:7} again, so a
            // repeated submit after a failed send still holds two entries. The loop stops at the
            // add tile and skips tiles with an empty path or isSelect false.
            if (showPhotoList.size>1) {
                for (image in showPhotoList) {
                    if (image.tag=="add"){ break }
                    if (!TextUtils.isEmpty(image.path)&&image.isSelect) {
                        val hashMap = HashMap<String, Any>()
                        hashMap["proId"] = image.id          //图片ID
                        list.add(hashMap)
                    }
                }
            }
            val proven=findViewById<TextView>(R.id.ad_tv).text
            // Only an empty phone field is rejected; the value is trimmed when posted but not
            // checked further.
            if (findViewById<EditText>(R.id.phone_edit).length()==0){
                ToastUtil.showToast("请输入手机号")
                return@setOnClickListener
            }
            // Every key is reassigned on each submit, so the shared hashMap keeps nothing from an
            // earlier attempt.
            hashMap["CategoryIteamId"]=categoryitem
            hashMap["Content"]="${findViewById<MentionEditText>(R.id.dynamic_edit).text}"//内容
            Log.e("图片集合", "onCreate: "+Gson().toJson(list) )
            // list is serialized here, so an upload still running in updatepicture is not part of
            // this request.
            hashMap["Picture"]=Gson().toJson(list)//图片集合
            hashMap["Address"]=findViewById<TextView>(R.id.address_belone).text//详细地址
            hashMap["CompanyId"]=companyid                                      //公司ID
            hashMap["CompanyName"]=name                                      //公司名称
            hashMap["ShortMsgType"]="2"

            hashMap["Contact"]=findViewById<EditText>(R.id.phone_edit).text.trim().toString()
            // Either the default text set in onCreate or the range chosen in the address picker.
            hashMap["Provinces"]=proven
            sendData()
        }
        // Runs after the click handlers are set; the two network calls fill in their results later
        // through their subscribers.
        initPhotoRecycle()
        getCatogerData()
        getAddressData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it the default bus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Shows the capture popup anchored to rootView. Its two buttons lead to take() (camera,
     * request 100) and chose() (album, request 101).
     */
    fun popup(){
        val popUtil = PopUtil.getInstance()
        popUtil.showCapturePop(this, findViewById<LinearLayout>(R.id.rootView), object : PopUtil.PopCameraClickListener {
            override fun takePhoto() {
                take()
            }

            override fun chosePhoto() {
                chose()
            }

        })

    }

    /**
     * Called on the main thread for any ArrayList posted to the default bus; EventBus matches on
     * runtime class, so the element type does not narrow which lists arrive. It clears list,
     * dropping earlier Picture entries including uploaded images, and rebuilds the tiles from the
     * products.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productkt(dataselect:ArrayList<ProductDetailListBean.ResultBean.ProductsBean>){
        list.clear()
        var listsize=ArrayList<Image>()
        var temp: Image? = null
        // Example: three products give three selected tiles plus an add tile with id 0. Eight or
        // more give no add tile, so adpterback opens the product picker from the last product
        // tile.
        if (dataselect.size<8) {
            temp=Image()
            temp.id = 0
            temp.tag = "add"
            temp.path = ""
            temp.isSelect=false
        }
         dataselect.forEach {
                val imaca = Image()
                // Each product tile counts as selected and carries the product id that submit
                // posts as proId.
                imaca.path = it.imageUrl
                imaca.isSelect = true
                 imaca.id=it.id
                listsize.add(imaca)
            }

        if (temp!=null) listsize.add(listsize.size,temp)

        showPhotoList.clear()
        showPhotoList.addAll(listsize)
        // A new adapter over the same list, with vip and the listener set again as in
        // initPhotoRecycle.
        mAdapter = SelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item)
        mAdapter!!.vip=vipTag
        mAdapter!!.setOnAddImaClickListener(this)
        findViewById<RecyclerView>(R.id.photo_recycle_view)?.adapter = mAdapter

    }
    /**
     * Posts the shared hashMap and shows a loading view until one of the callbacks runs.
     */
    fun sendData(){
        showLoading()

        RemoteRepository.getInstance().postShortMsg(hashMap).subscribe(object : DefaultDisposableSubscriber<BusinessBean>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                dissmissLoading()
            }

            override fun success(bean: BusinessBean?) {
                dissmissLoading()
                // Only statusCode 200 counts as success. It then posts a Message carrying the
                // business-district event desc, sets HOME_FRAGMENT_BACK_STATE.code to 102, and
                // finishes the home activities and this one. Any other code only hides the loading
                // view, leaving the form in place for another submit.
                if (bean?.statusCode == 200) {
                    ToastUtil.showToast("发布成功")
                    val message = Message()
                    message.str = EGlobalConfigType.EVENTBUS_BUSINESS_DISTRICT_STRING_TYPE.desc
                    EventBus.getDefault().post(message)
                    EGlobalConfigType.HOME_FRAGMENT_BACK_STATE.code =102
                    AppManagerUtil.getInstance().finishAllHomeActivity()
                    finish()
                }
            }
        })
    }
    /**
     * Asks for storage and camera permission. If external storage is mounted, creates a
     * timestamp-named .jpg File in its root and launches the camera with request code 100; if it
     * is not mounted, nothing happens.
     */
    fun take() {
        AutoForcePermissionUtils.requestPermissions(this, object : AutoForcePermissionUtils.PermissionCallback {

            override fun onPermissionDenied() {
            }

            override fun onPermissionGranted() {
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val filePath = Environment.getExternalStorageDirectory().path + "/" + System.currentTimeMillis() + ".jpg"
                    file = File(filePath)
                    if (file.exists()) {
                        file.delete()
                        file.mkdirs()
                    }
                    imageUri = Uri.fromFile(file)
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(
                            this@BusinessVIPActivity,
                            packageName + ".fileprovider",
                            file
                        )
                    }
                    PhotoUtil.takePhoto(this@BusinessVIPActivity, imageUri!!, 100)
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }
    /**
     * Decodes the image at path, gets a File for it from PhotoUtil and uploads it with postFile;
     * the returned path is stored in list under proId id.
     */
    fun updatepicture(path:String, id:Int) {
        val obj= PhotoUtil.getFile(path, BitmapFactory.decodeFile(path))
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), obj)
        val map = HashMap<String, RequestBody>()
        // The key carries the part name "file" followed by the file's name between embedded
        // quotes.
        map["file"+"\"; filename=\"" + obj.name] = requestBody
        RemoteRepository.getInstance().postFile(map).subscribe(object :
            DefaultDisposableSubscriber<PostFileBean>() {
            override fun success(bean: PostFileBean?) {

                // Needs status 200, a result and at least one file. Only the first file's
                // curPathName is used; any other response leaves list unchanged.
                if (bean!!.statusCode==200&&bean.result!=null) {
                    if (bean.result.files!=null&&bean.result.files.size>0) {

                            var is_replace=false
                            // An entry already keyed by this tile's id gets its imgUrl replaced by
                            // the uploaded path, so the same tile doesn't add a second entry.
                            for(item in list) {
                                if (item["proId"]==id){
                                    item["imgUrl"]=bean.result.files[0].curPathName
                                    is_replace=true
                                    break
                                }
                            }
                            // Otherwise a new entry with proId and imgUrl is appended and goes out
                            // with the next submit.
                            if (!is_replace) {
                                val hashMap = HashMap<String, Any>()
                                hashMap["proId"] = id
                                hashMap["imgUrl"]=bean.result.files[0].curPathName

                                list.add(hashMap)
                            }
                    }
                }
            }
        })
    }

}
