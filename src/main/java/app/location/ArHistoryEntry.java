package app.location;

/**
 * 运动识别历史记录项（CompositeTask 的所属记录）。
 */
public class ArHistoryEntry {
}
