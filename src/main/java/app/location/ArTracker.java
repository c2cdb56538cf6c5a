/*
 * Turns raw accelerometer and gyroscope samples into class probabilities for the device's motion
 * state. pushSample smooths the acceleration, builds a rotation matrix and stores ten derived
 * channels per sample in a 128-slot ring buffer. classify copies that ring into time order and,
 * through the ArState held in strategy, picks a still result, a tilt result or feature-based
 * classification, then feeds the top class into an availability check. start must run first
 * because it allocates the buffers and the state, and stop and reset2 clear them again. classProbs
 * is static, so every instance shares it.
 */
package app.location;

import android.hardware.SensorManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * 主引擎类，负责传感器数据缓冲和算法调度。
 */
public class ArTracker
{


    /**
     * Guards start and stop so that repeated calls do nothing.
     */
    public boolean started;

    /**
     * classify returns null when its time argument is 3000 or more past this value, so both must
     * use the same time unit as the timestamps given to pushSample.
     */
    public volatile long lastSampleTime;

    /**
     * Built by start; every classification, model and availability field used by classify lives
     * here.
     */
    public    ArState strategy;

    // ================= 传感器相关 =================
    public float[] gravity = new float[3];
    /**
     * Row-major 3x3, which is the layout multiplyMatrixVector reads.
     */
    public float[] rotationMatrix = new float[3*3];
    /**
     * -10 in each slot means nothing has been filtered yet; pushSample tests for it and reset2
     * restores it.
     */
    public float[] filteredAcc = {-10f,-10f,-10f};
    /**
     * Scratch vector reused first for the rotated acceleration and then for the rotated gyro
     * reading, so each result is read before the next rotation overwrites it.
     */
    public float[] linearTmp = new float[3];

    // ================= 环形缓冲区 =================
    public double[][] history;      // 原始时序数据 [10][128]
    /**
     * Rebuilt oldest-first by calcHismemcpy on each classify call, so the analysis never sees the
     * wrap point.
     */
    public double[][] historyCopy;  // 算法分析用的安全副本
    /**
     * Next slot to write; once the ring is full it also holds the oldest sample.
     */
    public int writeIndex = 0;
    /**
     * Stays true from the first wrap until reset2; classify returns null while it is false.
     */
    public boolean bufferFull = false;

    // ================= 静态变量区域 =================
    public static final double[] classProbs= new double[7];


    // ================= 核心逻辑：数据注入 =================
    /**
     * 数据注入入口。
     * 不仅进行简单的数据归档，
     * 还负责实时计算传感器融合数据（旋转矩阵、坐标系转换后的加速度等）。
     */
    public final void pushSample(long timestamp, float[] accData, float[] gyroData) {

        // 1. 低通滤波 (Low-Pass Filter)
        // 作用：平滑加速度数据，去除高频噪声抖动。
        if (filteredAcc[0] == -10)
        {
            // The first sample after start or reset2 is copied as is, rather than being blended
            // with the -10 mark.
            System.arraycopy(accData, 0, filteredAcc, 0, filteredAcc.length);
        } else {
            for(int i = 0; i < filteredAcc.length; ++i) {
                // Exponential smoothing: with alpha 0.8 from start, a stored 9.0 and a new 10.0
                // give 0.8*9.0 + 0.2*10.0 = 9.2.
                filteredAcc[i] = ArConfig.alpha * filteredAcc[i] + (1 - ArConfig.alpha)*accData[i];
            }
        }

        // 2. 计算旋转矩阵 (Rotation Matrix)
        // 是做“姿态解算”的前置步骤，用于将设备坐标系转换为地理坐标系
        Arrays.fill(rotationMatrix, 0f);
        // The null inclination argument skips that matrix; the clear above means no value from the
        // previous sample survives if the call fails.
        SensorManager.getRotationMatrix(rotationMatrix, null, filteredAcc, gravity);

        // 3. 时域特征存储
        history[0][writeIndex] = accData[0];
        history[1][writeIndex] = accData[1];
        history[2][writeIndex] = accData[2];

        // Channel 3 is the acceleration magnitude, e.g. (3, 4, 0) gives 5; channel 4 does the same
        // for the gyro.
        history[3][writeIndex] = Math.sqrt(accData[0] * accData[0] +
            accData[1] * accData[1] + accData[2] * accData[2]);

        history[4][writeIndex] = Math.sqrt(gyroData[0] * gyroData[0] +
            gyroData[1] * gyroData[1] + gyroData[2] * gyroData[2]);

        // Starting cosine at 2.0, outside [-1, 1], makes a near-zero magnitude store an angle of 0
        // below instead of dividing by zero.
        double accAbsTmp = history[3][writeIndex], cosine = 2.0D;
        if ( Math.abs(accAbsTmp - 0.0D) >= 1.0E-5D)
        {
            // Channel 5 is the angle between the acceleration and the device z axis: (0, 0, 9.8)
            // gives acos(1) = 0, and (9.8, 0, 0) gives acos(0) ≈ 1.571.
            cosine = accData[2] / history[3][writeIndex];
        }
        // Arccos 定义域 [-1, 1]。防止越界导致 NaN
       history[5][writeIndex] = Math.abs(cosine) <= 1 ? Math.acos(cosine) : 0.0D;

        // 4. 加速度转换到地理坐标系
        // 通过旋转矩阵得到水平分量与竖直分量
        multiplyMatrixVector(linearTmp, rotationMatrix, accData);
        // Channels 6 and 7 are the horizontal magnitude and the vertical component of the rotated
        // acceleration.
        history[6][writeIndex] = Math.sqrt(linearTmp[0] * linearTmp[0] + linearTmp[1] * linearTmp[1]);
        history[7][writeIndex] = linearTmp[2];

        // 5. 陀螺仪数据同样转换到地理坐标系
        multiplyMatrixVector(linearTmp, rotationMatrix, gyroData);
        // Channels 8 and 9 hold the same split for the rotated gyro reading.
        history[8][writeIndex] = Math.sqrt(linearTmp[0] * linearTmp[0]  + linearTmp[1] * linearTmp[1]);
        history[9][writeIndex] = linearTmp[2];

        // 6. 指针移动与翻转 (Pointer Management)
        lastSampleTime = timestamp;
        // The timestamp and the index advance only after all ten channels hold this sample.
        writeIndex++;

        // 128 matches the row length allocated in start; after wrapping, the next write replaces
        // the oldest sample.
        if (writeIndex == 128) {
            writeIndex = 0;
            if (!bufferFull) bufferFull = true; // 标记系统已热身完成，可以进行算法计算
        }
    }

    /**
     * Multiplies a row-major 3x3 matrix by a 3-vector. result must be a different array from
     * inv3dVector, because result[0] is written before the later rows read inv3dVector[0].
     */
    public static void multiplyMatrixVector(float[] result, float[] rotationMatrix, float[] inv3dVector) {
        result[0] = rotationMatrix[0] * inv3dVector[0] + rotationMatrix[1] * inv3dVector[1] + rotationMatrix[2] * inv3dVector[2];
        result[1] = rotationMatrix[3] * inv3dVector[0] + rotationMatrix[4] * inv3dVector[1] + rotationMatrix[5] * inv3dVector[2];
        result[2] = rotationMatrix[6] * inv3dVector[0] + rotationMatrix[7] * inv3dVector[1] + rotationMatrix[8] * inv3dVector[2];
    }

    // ================= 核心逻辑：特征计算 =================
    /**
     * 核心计算接口。
     * 职责：将环形缓冲区的时间序列转换为特征向量并完成分类。
     */
    public final double[] classify(long cTime) {
        // null means no decision: either fewer than 128 samples have arrived since start or
        // reset2, or the newest sample is 3000 or more old.
        if (bufferFull == false || cTime - lastSampleTime >= 3000L) {
            return null; // 数据不足或数据过旧，暂不处理
        }
        // 时间序列对齐：环形拷贝
        calcHismemcpy();
        ArState state = strategy;
        // Both outputs start at zero, so only the branch taken below sets a winner.
        Arrays.fill(state.probs, 0.0);
        Arrays.fill(classProbs, 0.0);
        // While the checker is unavailable, the config either reports still (class 0) at
        // probability 1, or resets the checker and classifies as usual.
        if (!state.checker.available) {
            if (ArConfig.stillWhenUnavailable) {
                ArAvailableChecker checker = state.checker;
                long unavailableTime = checker.unavailableTime;
                // 不可用状态持续超过 60 秒后重新检测
                if (unavailableTime != -1L && cTime - unavailableTime > 60000L) {
                    // Retries once the unavailable state has lasted more than 60000; a time of -1
                    // means none was recorded.
                    checker.reset();
                }
                double[] stillProbs = state.probs;
                stillProbs[0] = 1.0;
                classProbs[0] = 1.0;
                return stillProbs;
            }
            state.checker.reset();
        }
        Matrix currentProb = state.currentProb;
        double[] pro = state.probs;
        try {
            // Channel 3 of the time-ordered copy, the acceleration magnitude, decides the still
            // and abnormal cases.
            double[] accAbs = historyCopy[3];
            boolean constant = true;
            for (int i = 1; i < accAbs.length; i++) {
                if (accAbs[i] != accAbs[i - 1]) {
                    constant = false;
                    break;
                }
            }
            double sum = 0.0;
            for (int i = 0; i < accAbs.length; i++) {
                sum += accAbs[i];
            }
            double mean = sum / accAbs.length;
            // Magnitudes that are all equal, or whose mean is within 1e-10 of zero, go to the else
            // branch as abnormal input.
            if (!constant && !(Math.abs(mean) < 1e-10)) {
                state.accNormal = true;
                // A spread under 0.06 counts as still: the model is reset and the current
                // probability is set to certainty for the first class before stillResult supplies
                // the output.
                if (Statistics.standardDeviation(accAbs, mean) < 0.06) {
                    Logger.debug("ArStrategy", "detect still.");
                    Logger.debug("ArStrategy", "resetAlgo().");
                    state.model.reset();
                    currentProb.fill(0.0);
                    currentProb.data[0][0] = 1.0;
                    pro = state.stillResult();
                } else {
                    TiltDetector tiltDetector = state.tiltDetector;
                    double[] accAbsCopy = historyCopy[3];
                    boolean tilting = false;
                    if (accAbsCopy != null && accAbsCopy.length != 0) {
                        int length = accAbsCopy.length;
                        int half = length / 2;
                        // With 128 samples the windows are 0–64, 64–128 and 32–96; any ratio above
                        // 0.6 reports class 6 and skips feature extraction.
                        double first = tiltDetector.tiltRatio(historyCopy, 0, half);
                        double second = tiltDetector.tiltRatio(historyCopy, half, length);
                        double middle = tiltDetector.tiltRatio(historyCopy, length / 4, length * 3 / 4);
                        if (first > 0.6 || second > 0.6 || middle > 0.6) {
                            Logger.debug("ArStrategy", "detect tilting.");
                            Logger.debug("ArStrategy", "resetAlgo().");
                            state.model.reset();
                            pro[6] = 1.0;
                            classProbs[6] = 1.0;
                            tilting = true;
                        }
                    }
                    if (!tilting) {
                        // Only windows that are neither still nor tilting reach feature extraction
                        // and the model.
                        double[] features = FeatureExtractor.extract(historyCopy);
                        Logger.debug("DATA_AR", "#DATA,AR," + System.currentTimeMillis() + ",FEA," + FeatureFormatter.join(features, false));
                        pro = state.classify(features);
                    }
                }
            } else {
                pro[0] = 1.0;
                classProbs[0] = 1.0;
                // accNormal makes the "acc exp" report fire once per change from normal to
                // abnormal input, not on every call.
                if (state.accNormal) {
                    state.accNormal = false;
                    Logger.report("ar", "acc exp");
                }
            }
        } catch (Throwable e) {
            // Any failure falls back to class 0 at probability 1.
            Logger.error("ArStrategy", "classify error.", e);
            pro[0] = 1.0;
            classProbs[0] = 1.0;
            // 异常堆栈只上报一次
            if (state.reportError) {
                // The stack is reported once per ArState because reportError is cleared
                // afterwards. Newlines become '$' so it stays on one line, and a failure while
                // building it sends an empty string.
                String stack = "";
                try {
                    StringBuffer buffer = new StringBuffer();
                    StringWriter writer = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(writer);
                    e.printStackTrace(printWriter);
                    for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                        cause.printStackTrace(printWriter);
                    }
                    printWriter.close();
                    stack = buffer.append(writer.toString()).toString().replace("\n", "$");
                } catch (Throwable ignored) {}
                Logger.report("ar", stack);
                state.reportError = false;
            }
        }
        // 找出最可能的类别
        int index = 0;
        // Arg max over classProbs: a tie keeps the lower index, and an all-zero array picks class
        // 0.
        for (int i = 1; i < classProbs.length; ++i) {
            if (classProbs[i] > classProbs[index]) {
                index = i;
            }
        }
        // 环境可用性监测
        classificationSupport(cTime, index, classProbs[index]);
        // pro may be state.probs or the array returned by stillResult or state.classify.
        return pro;
    }

    /**
     * 环境可用性监测
     * @param cTime 当前时间戳
     * @param index 判定的最可能类别索引
     * @param prob 该类别的概率
     */
    private void classificationSupport(long cTime, int index, double prob) {
        // Records the result in the checker's histories and recomputes its available flag from how
        // many recent entries disagree with the measured speed.
        ArAvailableChecker checker = strategy.checker;
        DoubleRingBuffer speedHistory = checker.speedHistory;
        DoubleRingBuffer probHistory = checker.probHistory;
        IntRingBuffer classHistory = checker.classHistory;
        try {
            // The class ring is written by hand: the value is stored at position, position wraps
            // at capacity, and count stops at Integer.MAX_VALUE instead of overflowing.
            int position = classHistory.position;
            int[] values = classHistory.values;
            int overwritten = values[position];
            values[position] = index;
            if ((classHistory.position = position + 1) == classHistory.capacity) {
                classHistory.position = 0;
            }
            int count = classHistory.count;
            if (count < Integer.MAX_VALUE) {
                classHistory.count = count + 1;
            }
            probHistory.add(prob);
            // 速度只在 2.5 秒内有效
            speedHistory.add(cTime - checker.speedTime < 2500L ? checker.speed : -1.0);
            // supported starts at capacity and loses one for each stored entry that contradicts
            // the speed. An entry contradicts it if it is class 1 or 2 above probability 0.9 at a
            // speed over 4.2, or class 2 above 0.9 at a speed in [0, 0.1). The two speed ranges
            // don't overlap, so an entry costs at most one.
            int supported = classHistory.capacity;
            int i = 0;
            int capacity;
            while (true) {
                // Only filled entries are scanned, up to the capacity.
                int size = classHistory.count;
                capacity = classHistory.capacity;
                if (size >= capacity) {
                    size = capacity;
                }
                if (i >= size) {
                    break;
                }
                int type = classHistory.get(i);
                double typeProb = probHistory.get(i);
                double speed = speedHistory.get(i);
                if (speed > 4.2 && typeProb > 0.9 && (type == 1 || type == 2)) {
                    supported--;
                }
                if (speed >= 0.0 && speed < 0.1 && typeProb > 0.9 && type == 2) {
                    supported--;
                }
                i++;
            }
            boolean available = true;
            // With capacity 15 the limit is 5, so 10 or more contradicting entries among the last
            // 15 mark the checker unavailable.
            if (supported <= capacity / 3) {
                available = false;
            }
            Logger.debug("ArAvailableChecker",
                    String.format(Locale.ENGLISH, "checkArAvailable,%d,%d,%.4f,%d,%.2f,%d", Long.valueOf(cTime),
                    Integer.valueOf(index), Double.valueOf(prob), Long.valueOf(checker.speedTime), Double.valueOf(checker.speed),
                    Integer.valueOf(supported)));
            if (!available) {
                Logger.report("AR", "available,false," + (classHistory.capacity - supported));
                // classify measures its 60000 wait from this time.
                checker.unavailableTime = cTime;
            }
            if (checker.available != available) {
                checker.available = available;
            }
        } catch (Exception e) {
        }
    }

    // ================= 辅助工具 =================
    /**
     * 时序数据还原：将环形数组转为时间正序数组
     */
    private void calcHismemcpy()
    {
        // Unrolls the ring oldest-first: with writeIndex 30, slots 30–127 land at 0–97 and slots
        // 0–29 at 98–127; with writeIndex 0 the first copy covers the whole row.
        for (int i = 0; i < history.length; i++) {
            System.arraycopy(history[i], writeIndex, historyCopy[i], 0, history[i].length - writeIndex);
            if (writeIndex != 0) System.arraycopy(history[i], 0, historyCopy[i], history[i].length - writeIndex, writeIndex);
        }
    }

    public final void start(double[][] mean, double[][] cov) {
        // A second call while started does nothing, so the first mean and cov stay in place.
        if (started) return;

        // ArConfig fields are static, so these settings apply to every tracker.
        ArConfig.numClass = 3;
        ArConfig.alpha = 0.8F;
        ArConfig.mean = mean;
        ArConfig.cov = cov;

        // Ten channels of 128 samples, matching the channel indices and the wrap size in
        // pushSample.
        history = new double[10][128];
        historyCopy = new double[10][128];

        ArState state = new ArState();
        state.lastScore = -1.0;
        state.lastTime = 0L;
        // Seven entries, like classProbs, covering indices 0 to 6 used by classify.
        state.probs = new double[7];
        state.accNormal = true;
        state.reportError = true;
        state.stats = new double[3];
        TiltDetector tiltDetector = new TiltDetector();
        tiltDetector.startVector = new double[]{0.0, 0.0, 0.0};
        tiltDetector.endVector = new double[]{0.0, 0.0, 0.0};
        state.tiltDetector = tiltDetector;
        ArModel model = new ArModel();
        model.results = new double[3];
        ArrayList matrices = model.matrices = new ArrayList<>();
        ClassMatrix classMatrix = new ClassMatrix();
        int numClass = ArConfig.numClass;
        classMatrix.size = numClass;
        classMatrix.matrix = new double[numClass][numClass];
        classMatrix.vector = new double[numClass];
        model.current = classMatrix;
        matrices.add(classMatrix);
        state.model = model;
        ArAvailableChecker checker = new ArAvailableChecker();
        checker.available = true;
        checker.unavailableTime = -1L;
        try {
            // The class ring gets 15 slots, which sets the 15/3 = 5 limit used in
            // classificationSupport.
            IntRingBuffer classHistory = new IntRingBuffer();
            classHistory.capacity = 15;
            int[] values = classHistory.values = new int[15];
            classHistory.position = 0;
            classHistory.count = 0;
            Arrays.fill(values, 0);
            checker.classHistory = classHistory;
            checker.probHistory = new DoubleRingBuffer();
            checker.speedHistory = new DoubleRingBuffer();
            checker.reset();
        } catch (Exception e) {}
        state.checker = checker;
        int classCount = ArConfig.numClass;
        // With numClass 3, every probability vector starts at 1/3 for each class.
        double uniformProb = 1.0 / classCount;
        state.uniformProb = uniformProb;
        Matrix transition = state.transition = new Matrix(classCount, classCount);
        MatrixUtil.set(transition.data, ArConfig.mean);
        Matrix initProb = state.initProb = new Matrix(ArConfig.numClass, 1);
        state.lastProb = new Matrix(ArConfig.numClass, 1);
        Matrix currentProb = state.currentProb = new Matrix(ArConfig.numClass, 1);
        Matrix workProb1 = state.workProb1 = new Matrix(ArConfig.numClass, 1);
        Matrix workProb2 = state.workProb2 = new Matrix(ArConfig.numClass, 1);
        initProb.fill(uniformProb);
        currentProb.fill(uniformProb);
        workProb1.fill(uniformProb);
        workProb2.fill(uniformProb);
        // The logged window is 128 / 25 = 5.12, printed as t=5.12.
        Logger.debug("ArStrategy",
                "init start[" + model.summary() + ", f=25, t=" + String.format("%.2f", Float.valueOf(128.0F / 25))
                + ",size=128,numClass=" + ArConfig.numClass + ",SVM feaLen=141,LR feaLen=141]");
        // model.init runs only after the model's matrix list has been built.
        model.init();
        Logger.debug("ArStrategy", "init finished.");
        checker.reset();
        // strategy and started are set last, after all the state exists.
        strategy = state;
        started = true;

        Logger.debug("ArSdkCore", "start.");
    }

    public final void stop() {
        if ( started == false)
        {
            return;
        }

        // Clears the buffers and resets the model before destroying it; a later start allocates
        // everything again.
        reset2();
        ArState state = strategy;
        Logger.debug("ArStrategy", "destroy().");
        state.model.destroy();
        state.checker.reset();
        state.lastTime = 0L;
        state.lastScore = -1.0;
        started = false;

        Logger.debug("ArSdkCore", "stop.");
    }

    /**
     * Requires start to have run, since history and strategy are null before it. Afterwards
     * classify returns null until 128 new samples arrive.
     */
    public final void reset2() {
        Logger.debug("ArSdkCore", "reset.");
        writeIndex = 0;
        bufferFull = false;
        lastSampleTime = 0;
        for (int i = 0; i < history.length; i++) {
            Arrays.fill(history[i], 0);
        }
        // Restores the mark so that the next sample seeds the filter directly.
        Arrays.fill(filteredAcc, -10);

        ArState state = strategy;
        Logger.debug("ArStrategy", "reset().");
        Logger.debug("ArStrategy", "resetAlgo().");
        state.model.reset();
        // Only initProb returns to uniform here; the other probability matrices keep their values.
        state.initProb.fill(state.uniformProb);
    }
}
