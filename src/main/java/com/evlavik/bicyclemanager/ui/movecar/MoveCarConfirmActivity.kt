/*
 * Screen that finishes a move-car order: it loads today's finished count and the order's vehicles,
 * lets the user pick collaborators and take up to a few photos, then submits everything with the
 * current location. initData starts two view-model loads, and setupObservers collects three state
 * flows that report the results back to the screen. The companion handlers take the activity as an
 * argument and can reach its private members. Photo state lives in two places that must stay in
 * step: photoPaths holds what gets uploaded, and photoWithCameraAdapter holds what is shown.
 * currentPhotoPath carries the capture target from openCamera to the capture result.
 */
package com.evlavik.bicyclemanager.ui.movecar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.google.gson.Gson
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMoveCarConfirmBinding
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCar
import com.evlavik.bicyclemanager.network.model.UserInfo
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.createSimpleSingleTypeAdapter
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoWithCameraAdapter
import com.evlavik.bicyclemanager.ui.user.UserListActivity
import com.evlavik.bicyclemanager.utils.CameraHelper
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File

@Route(path = "/app/move_car_confirm")
class MoveCarConfirmActivity :
    BaseActivity<ActivityMoveCarConfirmBinding, MoveCarConfirmViewModel>() {

    /**
     * Static handlers called from the result launchers and click listeners, each passed the
     * activity it acts on.
     */
    companion object {
        /** 权限说明弹窗：用户不同意时不做处理 */
        @JvmStatic
        fun dismissCameraRationale() {
        }

        @JvmStatic
        fun describeMoveCar(item: NoFinishMoveCar): CharSequence = item.sn

        @JvmStatic
        fun describeCollaborator(item: UserInfo): CharSequence = item.id.toString()

        /** 添加协作人：打开人员列表选择 */
        @JvmStatic
        fun onSelectUserClick(activity: MoveCarConfirmActivity, view: View) {
            // The picked users come back through selectUserLauncher and are handled by
            // onSelectUserResult.
            val intent = Intent(activity, UserListActivity::class.java)
            activity.selectUserLauncher.launch(intent)
        }

        /** 完成挪车 */
        @JvmStatic
        fun onSubmitClick(activity: MoveCarConfirmActivity, view: View) {
            activity.finishMoveCar()
        }

        /** 选择协作人结果 */
        @JvmStatic
        fun onSelectUserResult(activity: MoveCarConfirmActivity, result: ActivityResult) {
            // Any other result code, such as a cancelled picker, leaves the current collaborators
            // unchanged.
            if (result.resultCode == RESULT_OK) {
                // userListType is the generic Type Gson uses so that the decoded "selectedUser"
                // JSON becomes a list of UserInfo.
                val userListType = MoveCarConfirmActivitySelectUserLauncherUserListTypeClosure1x1().type
                (
                    Gson().fromJson<List<UserInfo>>(
                        result.data?.getStringExtra("selectedUser"),
                        userListType,
                    ) as List<UserInfo>
                ).let {
                    // finishMoveCar later reads these items to build the comma-separated
                    // collaborator ids.
                    activity.collaboratorsAdapter.setItems(it)
                }
                // The add-user row is hidden once a selection has been accepted, so it cannot be
                // reopened from this screen.
                setVisible(activity.binding.llAddUser, false)
            }
        }

        /** 相机权限请求结果 */
        @JvmStatic
        fun onCameraPermissionResult(activity: MoveCarConfirmActivity, isGranted: Boolean) {
            if (isGranted) {
                activity.openCamera()
            } else {
                Toast.makeText(activity, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
            }
        }

        /** 拍照结果 */
        @JvmStatic
        fun onTakePictureResult(activity: MoveCarConfirmActivity, success: Boolean) {
            // currentPhotoPath is set in openCamera just before the camera launches; a cancelled
            // or failed capture adds nothing.
            if (success && activity.currentPhotoPath != null) {
                // 压缩照片
                val compressedFile = CameraHelper.compressPhoto(activity, activity.currentPhotoPath!!)
                // A null result means compression failed, and the photo is silently dropped.
                if (compressedFile != null) {
                    // The shown list and the upload list get the same compressed path, which keeps
                    // onPhotoClick removals consistent between them.
                    activity.photoWithCameraAdapter.addPhoto(compressedFile.absolutePath)
                    activity.photoPaths.add(compressedFile.absolutePath)
                }
            }
        }
    }
    /**
     * Filled by ARouter.inject in setupViews; reading it before injection throws, and initData
     * relies on it.
     */
    @Autowired
    lateinit var orderNo: String

    override val viewModel: MoveCarConfirmViewModel by lazy {
        ViewModelProvider(this)[MoveCarConfirmViewModel::class.java]
    }

    override val binding: ActivityMoveCarConfirmBinding by lazy {
        ActivityMoveCarConfirmBinding.inflate(layoutInflater)
    }

    /**
     * Started in setupViews; finishMoveCar reads its latest coordinates at submit time.
     */
    private val locationHelper by lazy { LocationHelper(this) }

    /**
     * Absolute paths of the compressed photos, turned into File objects on submit.
     */
    private val photoPaths = mutableListOf<String>()
    private val maxPhotoCount = 3
    private var currentPhotoPath: String? = null
    /**
     * Created in setupRecyclerViews; the camera callbacks touch it only after the photo grid
     * exists.
     */
    private lateinit var photoWithCameraAdapter: PhotoWithCameraAdapter

    // 拍照结果回调
    private val takePictureResult = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        onTakePictureResult(this, success)
    }

    override fun initData() {
        // 加载当天完成移车数量
        viewModel.execute(MoveCarConfirmViewModelLoadTodayFinishCountClosure(viewModel))

        // 加载移车车辆列表
        viewModel.execute(MoveCarConfirmViewModelLoadMoveCarsListClosure(viewModel, orderNo))
    }

    override fun setupViews() {
        // Injection runs first so that orderNo is set before anything reads it.
        ARouter.getInstance().inject(this)
        locationHelper.startLocation()
        setupRecyclerViews()
        setupClickListeners()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        setupObservers()
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    /**
     * 设置点击事件监听
     */
    private fun setupClickListeners() {
        // The integer passed to the shared listener tells the submit button (1) apart from the
        // add-user row (0).
        binding.btnFinishMoveCar.setOnClickListener(MoveCarConfirmClickListener(this, 1))

        // 添加协作人
        binding.llAddUser.setOnClickListener(MoveCarConfirmClickListener(this, 0))
    }

    private val selectUserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSelectUserResult(this, result)
        }

    /**
     * 完成移车
     */
    private fun finishMoveCar() {
        // For example, vehicles "A1" and "B2" give "A1,B2", and an empty list gives an empty
        // string; collaborator ids 5 and 9 give "5,9" the same way.
        val moveCarSn = moveCarsAdapter.items.toList().joinToString(",") { it.sn }
        val sendToUserIds =
            collaboratorsAdapter.items.toList().joinToString(",") { it.id.toString() }
        // The destructured order is latitude then longitude, but the closure below takes longitude
        // before latitude.
        val (latitude, longitude) = locationHelper.getLocation()
        val photoFiles = photoPaths.map { File(it) }
        viewModel.execute(
            MoveCarConfirmViewModelFinishMoveCarClosure(
                viewModel,
                photoFiles,
                orderNo,
                moveCarSn,
                longitude,
                latitude,
                sendToUserIds,
            ),
        )
    }

    /**
     * 设置观察者
     */
    private fun setupObservers() {
        // Each flow gets its own coroutine because collectLatest suspends for as long as its flow
        // runs, so a single coroutine would only collect the first flow. All three are cancelled
        // with lifecycleScope.
        lifecycleScope.launch {
            viewModel.todayFinishCountState.collectLatest(
                MoveCarConfirmActivitySetupObserversClosure1x1(this@MoveCarConfirmActivity),
            )
        }

        lifecycleScope.launch {
            viewModel.moveCarsState.collectLatest(
                MoveCarConfirmActivitySetupObserversClosure2x1(this@MoveCarConfirmActivity),
            )
        }

        lifecycleScope.launch {
            viewModel.finishMoveCarState.collectLatest(
                MoveCarConfirmActivitySetupObserversClosure3x1(this@MoveCarConfirmActivity),
            )
        }
    }

    private fun setupRecyclerViews() {
        // 设置协作人列表
        binding.rvCollaborators.apply {
            // Collaborators are laid out five per row.
            layoutManager = GridLayoutManager(this@MoveCarConfirmActivity, 5)
            adapter = collaboratorsAdapter
        }

        // 设置移车车辆列表
        binding.rvMoveCars.apply {
            adapter = moveCarsAdapter
        }

        // 设置图片列表
        photoWithCameraAdapter = PhotoWithCameraAdapter(
            onCameraClick = {
                // 点击拍照按钮
                checkCameraPermissionAndTakePhoto()
            },
            onPhotoClick = { photoPath ->
                // 删除照片
                photoWithCameraAdapter.removePhoto(photoPath)
                photoPaths.remove(photoPath)
            },
        )
        binding.rvPhotos.adapter = photoWithCameraAdapter.adapter
    }

    /**
     * 检查相机权限并拍照
     */
    private fun checkCameraPermissionAndTakePhoto() {
        // With permission already granted the camera opens at once; otherwise an explanation
        // dialog comes before the system request.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            PrivacyConsentDialog.show(
                supportFragmentManager,
                "权限申请说明",
                "为了完结挪车工单并留存现场照片，本应用需要申请相机权限。相机权限用于拍照上传，作为工单完成凭证。请确认是否同意授权相机权限。",
                {
                    // The system permission prompt appears only after the user confirms the
                    // dialog, and its outcome arrives in onCameraPermissionResult.
                    cameraPermissionRequest.launch(Manifest.permission.CAMERA)
                },
                {
                    // 用户不同意，不执行任何操作
                    dismissCameraRationale()
                },
                null,
            )
        }
    }

    /**
     * 权限请求回调
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        onCameraPermissionResult(this, isGranted)
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // If no image file can be created, the tap does nothing.
        val photoFile = CameraHelper.createImageFile(this, "MOVE_CAR")
        if (photoFile != null) {
            val photoUri = CameraHelper.getPhotoUri(this, photoFile)
            // The path is stored before launching because the TakePicture result reports only
            // success, not the file, so onTakePictureResult needs this path to compress the photo.
            currentPhotoPath = photoFile.absolutePath
            takePictureResult.launch(photoUri)
        }
    }

    /**
     * Created lazily on first use in setupRecyclerViews; onSelectUserResult and finishMoveCar
     * share this same instance.
     */
    private val collaboratorsAdapter by lazy {
        createSimpleSingleTypeAdapter<UserInfo>(R.layout.item_collaborator) { view ->
            CollaboratorViewHolder(view)
        }
    }

    /**
     * Vehicle rows for the order; finishMoveCar reads its items to build the SN list.
     */
    internal val moveCarsAdapter by lazy {
        createSimpleSingleTypeAdapter<NoFinishMoveCar>(R.layout.item_move_vehicle_confirm) { view ->
            MoveCarViewHolder(view)
        }
    }

    inner class MoveCarViewHolder(itemView: View) :
        BaseViewHolder<NoFinishMoveCar>(itemView) {
        val sn: TextView = itemView.findViewById(R.id.tvSn)
        val status: TextView = itemView.findViewById(R.id.tvStatus)

        /**
         * Each vehicle row shows its SN and status text.
         */
        override fun bind(position: Int, item: NoFinishMoveCar) {
            sn.text = item.sn
            status.text = item.status
        }
    }

    inner class CollaboratorViewHolder(itemView: View) : BaseViewHolder<UserInfo>(itemView) {
        val name: TextView = itemView.findViewById(R.id.tvName)

        override fun bind(position: Int, item: UserInfo) {
            // The collaborator cell shows the user's real name.
            name.text = item.userRealNameCn
        }
    }
}
