/*
 * Turns touches on a steering-wheel view into pan/tilt (PTZ) start and stop commands for the host
 * activity. The host must implement PtzControlListener and is captured in onAttach. Every press or
 * direction change first calls onSteeringTouched on the host. A non-center direction then starts
 * movement, and leaving a direction stops it. sendPtzCommand maps the four wheel directions to EZ
 * PTZ commands and forwards each one on channel 1 with the given duration.
 */
package com.valrerix.smarthome.ui.monitor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyPartialMonitorCameraHandlerBinding;
import com.valrerix.smarthome.ui.fragment.BaseFragment;
import com.valrerix.smarthome.ui.widget.SteeringWheelView;
import com.valrerix.smarthome.utils.EZLogUtil;
import com.videogo.openapi.EZConstants;

public class MonitorCameraCtrlFragment extends BaseFragment{

    PtzControlListener ptzListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HyPartialMonitorCameraHandlerBinding binding = DataBindingUtil.inflate(inflater, R.layout.hy_partial_monitor_camera_handler, container, false);
        binding.handler.setDirectionListener(new SteeringWheelView.DirectionListener() {
            @Override
            public void onDirectionSelected(SteeringWheelView.Direction direction) {
                ptzListener.onSteeringTouched();
                // A press on the center sends no command; only the four directions move the
                // camera.
                if (direction != SteeringWheelView.Direction.CENTER){
                    sendPtzCommand(direction, EZConstants.EZPTZAction.EZPTZActionSTART,0);
                }
            }

            @Override
            public void onDirectionChanged(SteeringWheelView.Direction previousDirection, SteeringWheelView.Direction currentDirection) {
                ptzListener.onSteeringTouched();
                // The old direction is stopped before the new one is started, so the earlier
                // movement ends before the next begins.
                if (previousDirection != SteeringWheelView.Direction.CENTER){
                    sendPtzCommand(previousDirection, EZConstants.EZPTZAction.EZPTZActionSTOP,0);
                }
                // Coming from center starts the new direction with duration 0. Switching straight
                // from, say, LEFT to UP sends STOP LEFT, then START UP with 2000. Going from LEFT
                // to center only stops LEFT.
                if (previousDirection == SteeringWheelView.Direction.CENTER){
                    sendPtzCommand(currentDirection, EZConstants.EZPTZAction.EZPTZActionSTART,0);
                }else {
                    if (currentDirection != SteeringWheelView.Direction.CENTER){
                        sendPtzCommand(currentDirection, EZConstants.EZPTZAction.EZPTZActionSTART,2000);
                    }
                }
            }

            @Override
            public void onDirectionReleased(SteeringWheelView.Direction direction) {
                // Releasing on a direction stops that movement; a release on center sends nothing.
                if (direction != SteeringWheelView.Direction.CENTER){
                    sendPtzCommand(direction, EZConstants.EZPTZAction.EZPTZActionSTOP,0);
                }
            }
        });
        return binding.getRoot();
    }

    public void sendPtzCommand(SteeringWheelView.Direction direction, EZConstants.EZPTZAction action, int duration) {
        // Stays null for CENTER and any direction other than the four checked below; that case is
        // logged and no command is sent.
        EZConstants.EZPTZCommand ezptzCommand = null;
        if (direction == SteeringWheelView.Direction.UP) {
            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandUp;
        } else if (direction == SteeringWheelView.Direction.DOWN) {
            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandDown;
        }

        if (direction == SteeringWheelView.Direction.LEFT) {
            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandLeft;
        }
        if (direction == SteeringWheelView.Direction.RIGHT) {
            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandRight;
        }
        if (ezptzCommand == null) {
            EZLogUtil.logInfo("ezptzCommand is empty");
            return;
        }
        // The channel is always 1 here; only the direction, action and duration vary.
        ptzListener.sendPtzCommand(ezptzCommand,action,1,duration);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement PtzControlListener throws a
        // RuntimeException.
        if (context instanceof PtzControlListener) {
            ptzListener = (PtzControlListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement EZDeviceConfigWifiListener");
        }
    }
}
