package com.lanmelor.templet.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Undo and redo stacks of a TempletView. Each entry is a group of changes made in one step; the
 * subjects report how many steps can be undone (revoke) and redone (recovery).
 */
public class LMOperationUtil {
    private final Deque<List<LMOperationInfo>> mRevoke = new ArrayDeque<>();
    private final Deque<List<LMOperationInfo>> mRecovery = new ArrayDeque<>();
    private final BehaviorSubject<Integer> mRevokeSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> mRecoverySubject = BehaviorSubject.createDefault(0);

    public Observable<Integer> getRevokeSubject() {
        return mRevokeSubject;
    }

    public Observable<Integer> getRecoverySubject() {
        return mRecoverySubject;
    }

    public void addNewOperation(LMOperationInfo info) {
        addOperations(Collections.singletonList(info));
    }

    public void addOperations(List<LMOperationInfo> infos) {
        if (infos.isEmpty()) return;
        for (LMOperationInfo info : infos) {
            if (info.kind == LMOperationInfo.MODIFY && info.newItem == null) info.initNewItem();
        }
        mRevoke.push(new ArrayList<>(infos));
        mRecovery.clear();
        notifyCounts();
    }

    /** Takes the last step off the undo stack onto the redo stack; null when there is none. */
    public List<LMOperationInfo> revoke() {
        return move(mRevoke, mRecovery);
    }

    /** Takes the last undone step back onto the undo stack; null when there is none. */
    public List<LMOperationInfo> recover() {
        return move(mRecovery, mRevoke);
    }

    public void clear() {
        mRevoke.clear();
        mRecovery.clear();
        notifyCounts();
    }

    private List<LMOperationInfo> move(Deque<List<LMOperationInfo>> from, Deque<List<LMOperationInfo>> to) {
        List<LMOperationInfo> step = from.poll();
        if (step != null) {
            to.push(step);
            notifyCounts();
        }
        return step;
    }

    private void notifyCounts() {
        mRevokeSubject.onNext(mRevoke.size());
        mRecoverySubject.onNext(mRecovery.size());
    }
}
